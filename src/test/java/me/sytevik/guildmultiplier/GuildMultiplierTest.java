/*
 * Plays a script of console steps through the stub server and compares each result as text with
 * the value after = in the step. The guild data file is deleted before and after the run so each
 * run starts empty.
 */
package me.sytevik.guildmultiplier;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.bukkit.Bukkit;
import org.junit.Test;

public class GuildMultiplierTest {
	
	@Test
	public void consoleDrivesEveryJob() {
		File guildData = new File("plugins/Main/guildData.yml");
		guildData.delete();
		new Main().onEnable();
		for(String step : ("join Al 0 0 0=Al joined,join Bo 3 0 4=Bo joined,join Cy 99 0 0=Cy joined,join Di 0 0 0=Di joined,Al guild create ABCDEFGHIJK=false,"
				+ "Al guild create Foo,Di guild accept Foo=false,Al guild invite Cy,Cy guild accept Foo,Al guild invite Bo,Bo guild accept Foo,Al guild info,"
				+ "pay Al 10=180.0,exp Bo 10=180.0,pay Di 10=10.0,Bo guild leave,pay Al 10=30.0").split(",")) {
			// A step with no = gets =true appended, so it must return true.
			assertEquals(step, (step + "=true").split("=")[1], "" + Bukkit.server.run(step.split("=")[0]));
		}
		assertEquals(25, new Main().getConfig().get("jobs.multipliers.raduis"));
		assertEquals("", new Main().getGuildConfig().get("Di.guild"));
		guildData.delete();
	}
	
}
