// Stand-in for a Bukkit event.
package org.bukkit.event.player

import org.bukkit.entity.Player

class PlayerJoinEvent(val player: Player)
