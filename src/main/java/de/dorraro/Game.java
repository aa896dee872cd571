/*
 * Times the main game phase begun by Protection: a repeating one-second task decrements
 * GameCounter and broadcasts at 900, 600, 300, 120, 60, 30, 10 and 5 down to 1. GameCounter is
 * Time-Game plus one, so the first announced value equals the setting.
 */
package de.dorraro;

import de.Caltaren.PlayerSpawn;
import de.taldevex.PlayerScoreboard;
import de.ssg.Config;
import de.ssg.Lang;
import de.ssg.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class Game {
	public static int GameTask = 0;
	
	public static int GameCounter = Config.conf.getInt("Time-Game") + 1;
	
	public static void game()
	{
		GameTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getplugin(), new Runnable()
		{

			@Override
			public void run() {
				
				if(Game.GameCounter != 0)
				{
					Game.GameCounter--;
				}
				
				if((GameCounter == 900) || (GameCounter == 600) || (GameCounter == 300) || (GameCounter == 120) || (GameCounter == 60) || (GameCounter == 30) || (GameCounter == 10) || (GameCounter <= 5 && GameCounter > 0))
				{
					Bukkit.broadcastMessage(Lang.prf + Lang.lang.get("Game").toString().replaceAll("&", "§").replaceAll("%i", GameCounter + ""));
					
					for(Player all : Bukkit.getOnlinePlayers())
					{
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10F, 1F);
					}
				}
				
				if(Game.GameCounter == 0)
				{
					// The status is set before the scoreboard refresh, and Deathmatch.game() is
					// scheduled before players go to the deathmatch spawns; the task then cancels
					// itself, so this transition runs once.
					GameStatus.s = "deathmatch";
					
					for(Player all : Bukkit.getOnlinePlayers())
					{
						PlayerScoreboard.SB(all);
						all.playSound(all.getLocation(), Sound.ENDERMAN_TELEPORT, 10F, 1F);
					}
					
					Deathmatch.game();
					
					PlayerSpawn.spawnDMPlayer();
					
					Bukkit.getScheduler().cancelTask(Game.GameTask);
				}
			}
		}, 0, 20);
		
	}

}
