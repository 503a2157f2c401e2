/*
 * Loads the plugin config and a separate guild data YAML file, registers the event listener and
 * the guild command, and writes default settings on enable. Other classes reach the guild data
 * through getGuildConfig and persist changes with saveGuildConfig.
 */
package me.sytevik.guildmultiplier;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    FileConfiguration config = getConfig();
    // guild data file
    File guildYml = new File(getDataFolder() + "/guildData.yml");
    /**
     * Loaded when the plugin object is constructed, before onEnable runs.
     */
    FileConfiguration guildConfig = YamlConfiguration.loadConfiguration(guildYml);
    
    /**
     * Set in onEnable and null until then.
     */
    public static Main plugin;
    
    public void onEnable() {
    	plugin = this;
    	
    	// registering things
    	getServer().getPluginManager().registerEvents(new Events(this), this);
    	getCommand("guild").setExecutor(new GuildCommands(this));
    	
    	
        // Defaults must be added before copyDefaults and the save, so that missing keys get
        // written into config.yml.
        configDefaults();
        // saving
        config.options().copyDefaults(true);
        saveConfig();
        // Keeping copyDefaults on means later saves also write the defaults that the join handler
        // adds.
        guildConfig.options().copyDefaults(true);
        saveGuildConfig();
    	
    }
    
    public void onDisable() {
    	
    }
    
    private void configDefaults() {
        // prefix
        config.addDefault("prefix", "&4[&3GM&4]&f");
        // header & footer
        config.addDefault("header", "&a~~~~~~~~~~~~~~&4[&3GuildMultiplier&4]&a~~~~~~~~~~~~~~");
        config.addDefault("footer", "&a~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
        // guild
        config.addDefault("guild.max-name-length", 10);
        config.addDefault("guild.max-size", 10);
        config.addDefault("guild.ranking.owner.name", "&2Guild Master");
        config.addDefault("guild.ranking.admin.name", "&2Knight");
        config.addDefault("guild.ranking.member.name", "&2Guard");
        config.addDefault("guild.ranking.recruit.name", "&2Trainee");
        // Jobs
        config.addDefault("jobs.multipliers.xp", 1.5);
        config.addDefault("jobs.multipliers.money", 1.5);
        // Read by both reward handlers as a distance in blocks.
        config.addDefault("jobs.multipliers.raduis", 25);
    }
	
    public void saveGuildConfig() {
        try {
            guildConfig.save(guildYml);
        } catch (IOException e) {
            // A failed save is only printed, and the caller is not told.
            e.printStackTrace();
        }
    }
   
    public FileConfiguration getGuildConfig() {
        return(guildConfig);
    }

}
