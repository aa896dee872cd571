/*
 * Repeats a waiting-room broadcast that shows the online player count against Min-Player and
 * Max-Player, substituted for %o, %min and %max.
 */
package de.dorraro;

import de.ssg.Config;
import de.ssg.Lang;
import de.ssg.Main;

import org.bukkit.Bukkit;

public class PreLobby {
	
	public static int PreLobbyTask = 0;
	
	/**
	 * There is no plus one here: with 30, the first message comes 30 seconds after start, then one
	 * every 31 seconds, because the reset tick neither decrements nor counts.
	 */
	public static int PreLobbyCounter = Config.conf.getInt("Time-PreLobby");
	
	public static void preLobby()
	{
		PreLobbyTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getplugin(), new Runnable()
		{

			@Override
			public void run() {
				
				if(PreLobby.PreLobbyCounter != 0)
				{
					PreLobby.PreLobbyCounter--;
				}
				
				else
				{
					String s = Lang.lang.get("PreLobby").toString().replaceAll("&", "§").replaceAll("%o", Bukkit.getOnlinePlayers().size() + "").replaceAll("%min", Config.conf.getInt("Min-Player") + "").replaceAll("%max", Config.conf.getInt("Max-Player") + "");
					
					Bukkit.broadcastMessage(Lang.prf + s);
					
					PreLobbyCounter = Config.conf.getInt("Time-PreLobby");
				}
			}
		}, 0, 20);
		
	}

}
