/*
 * Removes a quitting player from the Ingame and Spectator lists, then reacts to the game status. A
 * lobby falling below Min-Player reverts to prelobby. A running match charges the leaver a death
 * and ends when one player remains. A shrinking field can pull the deathmatch forward. Scoreboards
 * are rebuilt for everyone at once.
 */
package de.evberex;

import de.taldevex.ActionBar;
import de.taldevex.PlayerScoreboard;
import de.mysqlstats.MySQLLogin;
import de.mysqlstats.SQLStats;
import de.player.Ingame;
import de.player.Spectator;
import de.ssg.Config;
import de.ssg.Lang;
import de.dorraro.Game;
import de.dorraro.GameStatus;
import de.dorraro.PreLobby;
import de.dorraro.Restart;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerLeave implements Listener{

	@EventHandler
	public void onleave(PlayerQuitEvent e){
		Player p = e.getPlayer();
		// Membership is captured before removal, so a death is charged only to players who were
		// actually in the match.
		boolean wasIngame = Ingame.Ingame.contains(p);
		if(wasIngame){
			Ingame.Ingame.remove(p);
			Ingame.IngameName.remove(p.getName());
		}
		
		if(Spectator.Spectator.contains(p)){
			Spectator.Spectator.remove(p);
		}
		
		// With Min-Player 4, dropping to 3 during the lobby cancels every task and restarts the
		// pre-lobby countdown from Time-PreLobby and the action bar.
		if(GameStatus.s == "lobby" && (Ingame.Ingame.size() == Config.conf.getInt("Min-Player") - 1)){
			Bukkit.getScheduler().cancelAllTasks();
			GameStatus.s = "prelobby";
			PreLobby.PreLobbyCounter = Config.conf.getInt("Time-PreLobby");
			PreLobby.preLobby();
			ActionBar.actionBar();
		}
		
		if(GameStatus.s == "cooldown" || GameStatus.s == "protection" || GameStatus.s == "ingame" || GameStatus.s == "deathmatch"){
			if(wasIngame){
				SQLStats.addDeaths(p, 1);
			}
			// The last Ingame player wins; IngameName.get(0) assumes both lists stay in the same
			// order, as join and leave update them together.
			if(Ingame.Ingame.size() == 1){
				Bukkit.getScheduler().cancelAllTasks();
				GameStatus.s = "restart";
				SQLStats.addWins(Ingame.Ingame.get(0), 1);
				SQLStats.addPoints(Ingame.Ingame.get(0), MySQLLogin.sql.getInt("Coins-for-win"));
				// With Coins-remove-for-death 5, a leaver at 3 points keeps 3, while one at 10
				// drops to 5.
				if(SQLStats.getPoints(p) < MySQLLogin.sql.getInt("Coins-remove-for-death")){
					SQLStats.addPoints(p, 0);
				} else {
					SQLStats.addPoints(p, - (MySQLLogin.sql.getInt("Coins-remove-for-death")));
				}
				Bukkit.broadcastMessage(Lang.prf + Lang.lang.get("PlayerWin").toString().replaceAll("&", "§").replaceAll("%p", Ingame.IngameName.get(0)));
				Restart.game();
			}
		}
		
		if(GameStatus.s == "ingame" || GameStatus.s == "protection"){
			// With Force-Deathmatch 3, the quit that leaves three players cuts a counter of 300
			// down to 61.
			if(Ingame.Ingame.size() == Config.conf.getInt("Force-Deathmatch") && Game.GameCounter > 61){
				Game.GameCounter = 61;
			}
		}
		
		for(Player all : Bukkit.getOnlinePlayers()){
			PlayerScoreboard.SB(all);
		}
		
		e.setQuitMessage(Lang.prf + Lang.lang.get("PlayerQuit").toString().replace("%p", p.getCustomName()).replaceAll("&", "§"));
	}
}
