/*
 * Ends the round: a repeating one-second task counts RestartCounter down, and at each announcement
 * mark it also makes every online player show every other player. When the counter reaches 1 it
 * optionally sends each player to the configured server, and at 0 it calls shutdown, which ends
 * the task in place of a cancel.
 */
package de.dorraro;

import de.ssg.Config;
import de.ssg.Lang;
import de.ssg.Main;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class Restart {
	
	public static int RestartTask = 0;
	
	/**
	 * Time-Restart seconds plus one, since the first run decrements before it announces.
	 */
	public static int RestartCounter = Config.conf.getInt("Time-Restart") + 1;
	
	public static void game()
	{
		RestartTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getplugin(), new Runnable()
		{

			@Override
			public void run() {
				
				if(Restart.RestartCounter != 0)
				{
					Restart.RestartCounter--;
				}
				
				if((RestartCounter == 900) || (RestartCounter == 600) || (RestartCounter == 300) || (RestartCounter == 120) || (RestartCounter == 60) || (RestartCounter == 30) || (RestartCounter == 10) || (RestartCounter <= 5 && RestartCounter > 0))
				{
					Bukkit.broadcastMessage(Lang.prf + Lang.lang.get("Restart").toString().replaceAll("&", "§").replaceAll("%i", RestartCounter + ""));
					
					for(Player all : Bukkit.getOnlinePlayers())
					{
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10F, 1F);
						for(Player other : Bukkit.getOnlinePlayers()) all.showPlayer(other);
					}
				}
				
				// Because the decrement runs first, this tick also announces 1, and players leave
				// one second before Bukkit.shutdown().
				if(RestartCounter == 1)
				{
					if(Config.conf.getBoolean("SendToLobby.Enable") == true)
					{
						for(Player all : Bukkit.getOnlinePlayers())
						{
							send(all);
						}
					}
				}
				
				if(Restart.RestartCounter == 0)
				{
					Bukkit.shutdown();
				}
			}
		}, 0, 20);
		
	}
	
	// Moves the player to the configured server through the BungeeCord channel
	public static void send(Player p)
	{
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(b);

		try
		{
			// The payload on the BungeeCord channel is Connect followed by the server name, each
			// written as a length-prefixed modified-UTF string.
			out.writeUTF("Connect");
			out.writeUTF(Config.conf.getString("SendToLobby.ServerName"));
		}
		catch(IOException e)
		{
			
		}
		// An IOException is ignored, so the bytes written up to that point are still sent.
		p.sendPluginMessage(Main.getplugin(), "BungeeCord", b.toByteArray());
	}	
}
