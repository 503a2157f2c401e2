// Stand-in for Bukkit's YAML files.
package org.bukkit.configuration.file

import java.io.*
import org.bspfsystems.yamlconfiguration.configuration.*

open class FileConfiguration : MemoryConfiguration() {
	fun options() = this

	fun copyDefaults(value: Boolean) = getOptions().setCopyDefaults(value)

	// Always writes defaults too, whereas Bukkit does so only when copyDefaults is on.
	@Throws(IOException::class)
	fun save(file: File) = org.bspfsystems.yamlconfiguration.file.YamlConfiguration(this).apply { getOptions().setCopyDefaults(true) }.save(file)
}

class YamlConfiguration : FileConfiguration() {
	companion object {
		@JvmStatic fun loadConfiguration(file: File) = YamlConfiguration().apply {
			for ((path, value) in org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file).getValues(true))
				if (value !is ConfigurationSection) set(path, value)
		}
	}
}
