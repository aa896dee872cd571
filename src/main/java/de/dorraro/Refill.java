/*
 * Schedules one delayed task, Time-Refill seconds (times 20 ticks) ahead, that announces the
 * refill, empties Chest.sgchest and plays a chest sound to everyone online; each call schedules
 * its own independent task.
 */
package de.dorraro;

import de.evberex.Chest;
import de.ssg.Config;
import de.ssg.Lang;
import de.ssg.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class Refill {
	public static void refill()
	{
		Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getplugin(), new Runnable()
		{

			@Override
			public void run() {
				
				Bukkit.broadcastMessage(Lang.prf + Lang.lang.get("Refill").toString().replaceAll("&", "§"));
				
				Chest.sgchest.clear();
				
				for(Player all : Bukkit.getOnlinePlayers())
				{
					all.playSound(all.getLocation(), Sound.CHEST_OPEN, 10F, 1F);
				}
			}
		}, 20 * Config.conf.getInt("Time-Refill"));
		
	}

}
