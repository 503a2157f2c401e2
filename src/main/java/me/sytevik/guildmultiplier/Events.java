/*
 * Applies guild bonuses to Jobs money and experience rewards, and seeds guild entries for players
 * when they join. Both reward handlers look up the player's guild in the guild data held by Main.
 * They walk that guild's member list and scale the event's value once for each online member
 * within the configured radius.
 */
package me.sytevik.guildmultiplier;

import com.gamingmesh.jobs.api.JobsExpGainEvent;
import com.gamingmesh.jobs.api.JobsPaymentEvent;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Events implements Listener {
	
	/**
	 * Shared plugin instance, through which every handler reads the main config and the guild
	 * data.
	 */
	Main plugin;
	
	public Events(Main instance) {
		plugin = instance;
	}
	
	@EventHandler
	public void onPayment(JobsPaymentEvent event) {
		Player player = (Player) event.getPlayer();
		String playerName = player.getName();
		// With no guild entry this is null, so the lookup below reads "guilds.null.members",
		// normally an empty list that leaves the amount unchanged.
		String guildName = plugin.getGuildConfig().getString(playerName + ".guild");
		double multiplier = plugin.getConfig().getDouble("jobs.multipliers.money");
		List<String> members = plugin.getGuildConfig().getStringList("guilds." + guildName + ".members");
		double radius = plugin.getConfig().getDouble("jobs.multipliers.raduis");
		int playerAmount = 1;
		
		for(int i = 0; i < members.size(); i++) {
			String memberName = members.get(i);
			Player member = Bukkit.getPlayer(memberName);
			// offline members are skipped
			if(member == null) {
				continue;
			}
			playerAmount++;
			// Every online member raises playerAmount, and each in-range member multiplies the
			// current amount again, so with multiplier 1.5 and two online members both in range
			// the result is 1.5×2 × 1.5×3 = 13.5 times the original.
			if (player.getLocation().distanceSquared(member.getLocation()) <= radius * radius) {
				event.setAmount(event.getAmount() * multiplier * playerAmount);
			}
		}
	}
	
	@EventHandler
	public void onExp(JobsExpGainEvent event) {
		Player player = (Player) event.getPlayer();
		String playerName = player.getName();
		String guildName = plugin.getGuildConfig().getString(playerName + ".guild");
		double multiplier = plugin.getConfig().getDouble("jobs.multipliers.xp");
		List<String> members = plugin.getGuildConfig().getStringList("guilds." + guildName + ".members");
		// The key keeps the spelling "raduis" used by the default in Main.
		double radius = plugin.getConfig().getDouble("jobs.multipliers.raduis");
		int playerAmount = 1;
		
		for(int i = 0; i < members.size(); i++) {
			String memberName = members.get(i);
			Player member = Bukkit.getPlayer(memberName);
			// offline members are skipped
			if(member == null) {
				continue;
			}
			playerAmount++;
			if (player.getLocation().distanceSquared(member.getLocation()) <= radius * radius) {
				// Compounds the same way as the payment handler, using the xp multiplier.
				event.setExp(event.getExp() * multiplier * playerAmount);
			}
		}
	}

	
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		String name = event.getPlayer().getName();
		List<String> list = plugin.getGuildConfig().getStringList(name + ".invitations");
		plugin.getGuildConfig().addDefault(name + ".ranking", 0);
		plugin.getGuildConfig().addDefault(name + ".inguild", false);
		plugin.getGuildConfig().addDefault(name + ".guild", "");
		// Writing back the current invitations, an empty list when absent, stores the key
		// explicitly.
		plugin.getGuildConfig().set(name + ".invitations", list);
		plugin.saveGuildConfig();
	}
	
}
