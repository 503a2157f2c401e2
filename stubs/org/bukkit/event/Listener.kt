// Stand-in for Bukkit listeners.
package org.bukkit.event

interface Listener

annotation class EventHandler
