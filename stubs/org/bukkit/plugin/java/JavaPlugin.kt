// Stand-in for Bukkit plug-ins.
package org.bukkit.plugin.java

import java.io.File
import org.bukkit.Bukkit
import org.bukkit.command.Command
import org.bukkit.configuration.file.YamlConfiguration

open class JavaPlugin {
	val dataFolder = File("plugins/" + javaClass.simpleName).apply { mkdirs() }
	val config = YamlConfiguration.loadConfiguration(File(dataFolder, "config.yml"))
	val server = Bukkit.server

	open fun onEnable() {}

	fun saveConfig() = config.save(File(dataFolder, "config.yml"))

	/**
	 * Creates unknown commands, whereas Bukkit returns null.
	 */
	fun getCommand(name: String) = server.commands.getOrPut(name, ::Command)
}
