/*
 * Resets each joining player to a fresh adventure-mode state with zeroed kill and chest counters
 * and a stats entry, then routes them by game status. During prelobby or lobby they join the
 * shared Ingame lists and may start the lobby countdown; otherwise they become hidden, flying
 * spectators. A scoreboard refresh for everyone follows shortly after.
 */
package de.evberex;

import de.Caltaren.GetSpawn;
import de.compass.compass;
import de.taldevex.PlayerScoreboard;
import de.mysqlstats.SQLStats;
import de.player.Ingame;
import de.player.Spectator;
import de.ssg.Config;
import de.ssg.Lang;
import de.ssg.Main;
import de.dorraro.GameStatus;
import de.dorraro.Lobby;
import de.dorraro.PreLobby;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerJoin implements Listener{


	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		p.setCustomName(Lang.lang.get("SetPlayerColor").toString().replaceAll("&", "§") + p.getName());
		String s = Lang.lang.get("PlayerJoin").toString().replaceAll("&", "§").replaceAll("%p", p.getCustomName());
		e.setJoinMessage(Lang.prf + s);
		p.setGameMode(GameMode.ADVENTURE);
		// Health counts half-hearts, so SetMaxLive 10 gives 20 health, ten hearts.
		p.setMaxHealth(Config.conf.getDouble("SetMaxLive") * 2);
		p.setHealth(Config.conf.getDouble("SetMaxLive") * 2);
		p.getInventory().clear();
		p.getInventory().setArmorContents(null);
		PlayerDeath.Kills.put(p, 0);
		Chest.chest.put(p, 0);
		SQLStats.createPlayer(p);
		p.removePotionEffect(PotionEffectType.INVISIBILITY);

		// Players are added to both lists even without a join spawn; only the teleport and lobby
		// start depend on it.
		if(GameStatus.s == "prelobby" || GameStatus.s == "lobby"){
			Ingame.Ingame.add(p);
			Ingame.IngameName.add(p.getName());
			if(GetSpawn.spawn.contains("join.spawn.world")){
				GetSpawn.playerSpawn("join", p);
				// Equality means the switch to the lobby fires once, on the join that reaches
				// Min-Player exactly.
				if(GameStatus.s == "prelobby" && Ingame.Ingame.size() == Config.conf.getInt("Min-Player")){
					Bukkit.getScheduler().cancelTask(PreLobby.PreLobbyTask);
					GameStatus.s = "lobby";
					Lobby.lobby();
				}
			}
		} else {
			if(GetSpawn.spawn.contains("spec.spawn.world")){
				GetSpawn.playerSpawn("spec", p);
				p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 200000, 1));
				Spectator.Spectator.add(p);
				p.setAllowFlight(true);
				p.setFlying(true);
				compass.teleporter(p);
				// Hides the spectator from current Ingame players only; other spectators still see
				// them.
				for(Player all : Ingame.Ingame){
					all.hidePlayer(p);
				}
			}
		}
		
		// The delay 5*20/20 evaluates to 5 ticks.
		Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getplugin(), new Runnable(){
			
			@Override
			public void run() {
				for(Player all : Bukkit.getOnlinePlayers()){
					PlayerScoreboard.SB(all);
				}
				
			}
			
		}, 5*20/20);
		
	}
}
