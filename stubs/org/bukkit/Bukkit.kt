// Stand-in for the Bukkit server.
package org.bukkit

import com.gamingmesh.jobs.api.*
import org.bukkit.command.Command
import org.bukkit.entity.Player
import org.bukkit.event.player.PlayerJoinEvent
import org.bukkit.plugin.PluginManager
import org.bukkit.plugin.java.JavaPlugin

object Bukkit {
	@JvmField val server = Server

	/**
	 * Exact, case-sensitive lookup, whereas Bukkit also matches name prefixes ignoring case.
	 */
	@JvmStatic fun getPlayer(name: String) = server.players[name]
}

class Location(val x: Double, val y: Double, val z: Double) {
	/**
	 * Ignores worlds, whereas Bukkit throws for locations in different worlds.
	 */
	fun distanceSquared(other: Location) = listOf(x - other.x, y - other.y, z - other.z).sumOf { it * it }
}

object Server {
	val players = HashMap<String, Player>()
	val commands = HashMap<String, Command>()
	val pluginManager = PluginManager()

	fun run(line: String): Any {
		val words = line.split(" ")
		return when (words[0]) {
			"join" -> Player(words[1], Location(words[2].toDouble(), words[3].toDouble(), words[4].toDouble())).also { players[it.name] = it; pluginManager.callEvent(PlayerJoinEvent(it)) }.name + " joined"
			"pay" -> pluginManager.callEvent(JobsPaymentEvent(players[words[1]]!!, words[2].toDouble())).amount
			"exp" -> pluginManager.callEvent(JobsExpGainEvent(players[words[1]]!!, words[2].toDouble())).exp
			else -> commands[words[1]]!!.let { it.executor.onCommand(players[words[0]]!!, it, words[1], words.drop(2).toTypedArray()) }
		}
	}

	@JvmStatic fun main(args: Array<String>) {
		(Class.forName(args[0]).getDeclaredConstructor().newInstance() as JavaPlugin).onEnable()
		System.`in`.reader().forEachLine { println(run(it)) }
	}
}
