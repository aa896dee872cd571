/*
 * Counts down the protection phase started by Cooldown, one decrement per second from
 * Time-Protection plus one, announcing at 60, 30, 10 and 5 down to 1. At zero it sets GameStatus
 * to ingame, refreshes scoreboards with a level-up sound, schedules the chest refill, starts
 * Game.game() and cancels itself through ProtectionTask.
 */
package de.dorraro;

import de.taldevex.PlayerScoreboard;
import de.ssg.Config;
import de.ssg.Lang;
import de.ssg.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class Protection {
	public static int ProtectionTask = 0;
	
	public static int ProtectionCounter = Config.conf.getInt("Time-Protection") + 1;
	
	public static void protection()
	{
		ProtectionTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getplugin(), new Runnable()
		{

			@Override
			public void run() {
				
				if(Protection.ProtectionCounter != 0)
				{
					Protection.ProtectionCounter--;
				}
				
				if((Protection.ProtectionCounter == 60) || (Protection.ProtectionCounter == 30) || (Protection.ProtectionCounter == 10) || (Protection.ProtectionCounter <= 5 && Protection.ProtectionCounter > 0))
				{
					Bukkit.broadcastMessage(Lang.prf + Lang.lang.get("Protection").toString().replaceAll("&", "§").replaceAll("%i", ProtectionCounter + ""));
					
					for(Player all : Bukkit.getOnlinePlayers())
					{
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10F, 1F);
					}
				}
				
				if(Protection.ProtectionCounter == 0)
				{
					GameStatus.s = "ingame";
					
					for(Player all : Bukkit.getOnlinePlayers())
					{
						PlayerScoreboard.SB(all);
						all.playSound(all.getLocation(), Sound.LEVEL_UP, 10F, 1F);
					}
					
					// Refill is only a delayed one-shot task, so its Time-Refill delay runs
					// alongside the game countdown, measured from this moment.
					Refill.refill();
					
					Game.game();
					
					Bukkit.getScheduler().cancelTask(Protection.ProtectionTask);
				}
			}
		}, 0, 20);
		
	}

}
