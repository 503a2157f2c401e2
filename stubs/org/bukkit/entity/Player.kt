// Stand-in for a Bukkit player.
package org.bukkit.entity

import org.bukkit.Location
import org.bukkit.command.CommandSender

class Player(name: String, val location: Location) : CommandSender(name)
