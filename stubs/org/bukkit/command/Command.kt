// Stand-in for Bukkit commands.
package org.bukkit.command

open class CommandSender(val name: String) {
	/**
	 * Prints to stdout, not to the sender.
	 */
	fun sendMessage(message: String) = println("$name> $message")
}

interface CommandExecutor {
	fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean
}

class Command {
	lateinit var executor: CommandExecutor
}
