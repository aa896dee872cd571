/*
 * Runs the pre-game countdown that follows the lobby: it optionally broadcasts map name, author
 * and link once, then schedules a task repeating every 20 server ticks (one second). The static
 * counter and task id are shared with the anonymous Runnable; at zero it sets GameStatus to
 * protection, refreshes each online player's scoreboard, starts Protection.protection() and
 * cancels itself.
 */
package de.dorraro;

import de.taldevex.PlayerScoreboard;
import de.ssg.Config;
import de.ssg.Lang;
import de.ssg.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class Cooldown {
	
	public static int CooldownTask = 0;
	
	/**
	 * Starts one above Time-Cooldown because the first run decrements before announcing; with 10,
	 * the first message reads 10.
	 */
	public static int CooldownCounter = Config.conf.getInt("Time-Cooldown") + 1;
	
	public static void cooldown()
	{
		if(Config.conf.getBoolean("Map-Info") == true)
		{
			String mapname = Lang.lang.getString("Map.Name").replaceAll("&", "§");
			String mapauthor = Lang.lang.getString("Map.Author").replaceAll("&", "§");
			String maplink = Lang.lang.getString("Map.Link").replaceAll("&", "§");
			
			Bukkit.broadcastMessage(Lang.prf + mapname);
			Bukkit.broadcastMessage(Lang.prf + mapauthor);
			Bukkit.broadcastMessage(Lang.prf + maplink);
		}
		
		CooldownTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getplugin(), new Runnable()
		{

			@Override
			public void run() {
				
				if(Cooldown.CooldownCounter != 0)
				{
					Cooldown.CooldownCounter--;
				}
				
				// Announces at 60, 30, 10 and 5 down to 1; zero is excluded, so the last tick only
				// switches phase.
				if((Cooldown.CooldownCounter == 60) || (Cooldown.CooldownCounter == 30) || (Cooldown.CooldownCounter == 10) || (Cooldown.CooldownCounter <= 5 && Cooldown.CooldownCounter > 0))
				{
					Bukkit.broadcastMessage(Lang.prf + Lang.lang.get("Cooldown").toString().replaceAll("&", "§").replaceAll("%i", CooldownCounter + ""));
				
					for(Player all : Bukkit.getOnlinePlayers())
					{
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10F, 1F);
					}
				}
				
				if(Cooldown.CooldownCounter == 0)
				{
					GameStatus.s = "protection";
					
					for(Player all : Bukkit.getOnlinePlayers())
					{
						PlayerScoreboard.SB(all);
						all.playSound(all.getLocation(), Sound.LEVEL_UP, 10F, 1F);
					}
					
					Protection.protection();
					
					Bukkit.getScheduler().cancelTask(Cooldown.CooldownTask);
				}
			}
		}, 0, 20);
		
	}

}
