/*
 * Runs the /guild subcommands for the sending player, keeping all state in the plugin's guild
 * configuration: per-player guild name, ranking, inguild flag and inviting guilds, plus
 * guilds.<name>.members. onCommand loads the lists it needs, changes them in one branch, then
 * writes everything back and saves; the usage branch returns false before that.
 */
package me.sytevik.guildmultiplier;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public class GuildCommands implements CommandExecutor {
	
	Main plugin;
	
	public GuildCommands(Main instance) {
		plugin = instance;
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		FileConfiguration config = plugin.getConfig();
		FileConfiguration guildConfig = plugin.getGuildConfig();
		String name = sender.getName();
		String guildName = guildConfig.getString(name + ".guild");
		boolean inGuild = !guildName.isEmpty();
		String action = args.length > 0 ? args[0] : "";
		String target = args.length > 1 ? args[1] : "";
		// Outside a guild the target names the guild to create or accept; inside one, this is the
		// player's own guild.
		String membersPath = "guilds." + (inGuild ? guildName : target) + ".members";
		// Invite edits the target's list of inviting guilds; other actions use the sender's list.
		String invitationsPath = (action.equals("invite") ? target : name) + ".invitations";
		List<String> members = guildConfig.getStringList(membersPath);
		List<String> invitations = guildConfig.getStringList(invitationsPath);
		boolean create = action.equals("create") && !target.isEmpty() && target.length() <= config.getInt("guild.max-name-length") && members.isEmpty();
		
		// && binds tighter than ||, and short-circuiting removes an invitation only when the guild
		// has room. Al create Foo: guilds.Foo.members is empty, so Al joins with ranking 3, which
		// info shows as owner.
		if(!inGuild && (create || action.equals("accept") && members.size() < config.getInt("guild.max-size") && invitations.remove(target))) {
			members.add(name);
			guildName = target;
			guildConfig.set(name + ".ranking", create ? 3 : 0);
		} else if(action.equals("leave") && inGuild) {
			members.remove(name);
			guildName = "";
			guildConfig.set(name + ".ranking", 0);
		} else if(action.equals("invite") && inGuild && Bukkit.getPlayer(target) != null) {
			invitations.add(guildName);
		} else if(action.equals("info") && inGuild) {
			String[] ranks = {"recruit", "member", "admin", "owner"};
			String info = config.getString("header");
			for(String memberName : members) {
				info += "\n" + config.getString("guild.ranking." + ranks[guildConfig.getInt(memberName + ".ranking")] + ".name") + " " + memberName;
			}
			// Turns & into the section sign so config text can carry colour codes.
			sender.sendMessage((info + "\n" + config.getString("footer")).replace('&', '\u00a7'));
		} else {
			sender.sendMessage((config.getString("prefix") + " Usage: /guild create|invite|accept|leave|info").replace('&', '\u00a7'));
			return false;
		}
		guildConfig.set(membersPath, members);
		guildConfig.set(invitationsPath, invitations);
		guildConfig.set(name + ".guild", guildName);
		guildConfig.set(name + ".inguild", !guildName.isEmpty());
		plugin.saveGuildConfig();
		return true;
	}
	
}
