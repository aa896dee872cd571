/*
 * Runs the lobby countdown that leads into the game: each second it keeps every online player's
 * food level at 20 and announces at 60, 30, 10 and 5 down to 1. At zero it spawns players, starts
 * Cooldown.cooldown() and cancels itself; two ticks later a delayed task stores each player's
 * location in PlayerMove.NoMove, sets GameStatus to cooldown and refreshes scoreboards.
 */
package de.dorraro;

import de.Caltaren.PlayerSpawn;
import de.taldevex.PlayerScoreboard;
import de.evberex.PlayerMove;
import de.ssg.Config;
import de.ssg.Lang;
import de.ssg.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class Lobby {
	
	public static int LobbyTask = 0;
	
	public static int LobbyCounter = Config.conf.getInt("Time-Lobby") + 1;
	
	public static void lobby()
	{
		LobbyTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getplugin(), new Runnable()
		{

			@Override
			public void run() {
				
				// Food is refilled only on ticks that decrement, so the final zero tick skips it.
				if(Lobby.LobbyCounter != 0)
				{
					Lobby.LobbyCounter--;
					
					for(Player all : Bukkit.getOnlinePlayers())
					{
						all.setFoodLevel(20);
					}
				}
				
				if((Lobby.LobbyCounter == 60) || (Lobby.LobbyCounter == 30) || (Lobby.LobbyCounter == 10) || (Lobby.LobbyCounter <= 5 && Lobby.LobbyCounter > 0))
				{
					String s = Lang.lang.get("Lobby").toString().replaceAll("&", "§").replaceAll("%i", LobbyCounter + "");
					
					Bukkit.broadcastMessage(Lang.prf + s);
					
					for(Player all : Bukkit.getOnlinePlayers())
					{
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10F, 1F);
					}
				}
				
				if(Lobby.LobbyCounter == 0)
				{
					PlayerSpawn.spawnPlayer();
					
					// Freeze players in place shortly after they were spawned
					Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getplugin(), new Runnable()
					{

						@Override
						public void run() {
							for(Player all : Bukkit.getOnlinePlayers())
							{
								PlayerMove.NoMove.put(all, all.getLocation());
								GameStatus.s = "cooldown";
								PlayerScoreboard.SB(all);
								all.playSound(all.getLocation(), Sound.ENDERMAN_TELEPORT, 10F, 1F);
							}
						}
					}, 2);
					
					// Cooldown starts at once, before the delayed task has set the status to
					// cooldown.
					Cooldown.cooldown();
					
					Bukkit.getScheduler().cancelTask(Lobby.LobbyTask);
				}
			}
		}, 0, 20);
		
	}

}
