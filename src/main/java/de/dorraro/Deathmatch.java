/*
 * Times the deathmatch phase started by Game: a repeating one-second task counts DMCounter down
 * from Time-Deathmatch and broadcasts with a tick sound at fixed marks. At zero it sets GameStatus
 * to restart, refreshes every online scoreboard, starts Restart.game() and cancels its own task
 * through the id stored in DM.
 */
package de.dorraro;

import de.taldevex.PlayerScoreboard;
import de.ssg.Config;
import de.ssg.Lang;
import de.ssg.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class Deathmatch {
	public static int DM = 0;
	
	public static int DMCounter = Config.conf.getInt("Time-Deathmatch") + 1;
	
	public static void game()
	{
		DM = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getplugin(), new Runnable()
		{

			@Override
			public void run() {
				
				if(Deathmatch.DMCounter != 0)
				{
					Deathmatch.DMCounter--;
				}
				
				// The marks are 15, 10, 5 and 2 minutes, then 60, 30 and 10 seconds, then each
				// second from 5 to 1.
				if((DMCounter == 900) || (DMCounter == 600) || (DMCounter == 300) || (DMCounter == 120) || (DMCounter == 60) || (DMCounter == 30) || (DMCounter == 10) || (DMCounter <= 5 && DMCounter > 0))
				{
					Bukkit.broadcastMessage(Lang.prf + Lang.lang.get("Deathmatch").toString().replaceAll("&", "§").replaceAll("%i", DMCounter + ""));
				
					for(Player all : Bukkit.getOnlinePlayers())
					{
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10F, 1F);
					}
				}
				
				if(Deathmatch.DMCounter == 0)
				{
					GameStatus.s = "restart";
					
					for(Player all : Bukkit.getOnlinePlayers())
					{
						PlayerScoreboard.SB(all);
						all.playSound(all.getLocation(), Sound.ENDERMAN_TELEPORT, 10F, 1F);
					}
					
					Restart.game();
					
					Bukkit.getScheduler().cancelTask(Deathmatch.DM);
				}
			}
		}, 0, 20);
		
	}

}
