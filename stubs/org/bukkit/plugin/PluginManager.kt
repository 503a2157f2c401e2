// Stand-in for Bukkit's plug-in manager.
package org.bukkit.plugin

import org.bukkit.event.*

class PluginManager {
	private val listeners = ArrayList<Listener>()

	fun registerEvents(listener: Listener, plugin: Any) = listeners.add(listener)

	// Returns the event, whereas Bukkit's callEvent returns nothing.
	fun <T : Any> callEvent(event: T) = event.also {
		for (listener in listeners) for (method in listener.javaClass.methods)
			if (method.isAnnotationPresent(EventHandler::class.java) && method.parameterTypes[0] == event.javaClass) method.invoke(listener, event)
	}
}
