/*
 * Handles a player's death, settling points, kills, deaths and wins through SQLStats and moving
 * the player from Ingame to Spectator. A death with a player killer pays the killer and may pay a
 * bounty. A death from any other cause only charges the victim. Both paths refresh every online
 * player's scoreboard, end the round when one tribute is left and force a respawn. Both may also
 * shorten the game counter once the tribute count reaches "Force-Deathmatch". When a spectator
 * respawns, onRespawn teleports them to the spectator spawn, makes them fly and go invisible, and
 * hides them from tributes.
 */
package de.evberex;

import de.Caltaren.GetSpawn;
import de.norrotor.bountPlayer;
import de.compass.compass;
import de.taldevex.PlayerScoreboard;
import de.mysqlstats.MySQLLogin;
import de.mysqlstats.SQLStats;
import de.player.Ingame;
import de.player.Spectator;
import de.ssg.Config;
import de.ssg.Lang;
import de.ssg.Main;
import de.dorraro.Game;
import de.dorraro.GameStatus;
import de.dorraro.Restart;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerDeath implements Listener {

	/**
	 * Kills in the running game per killer. PlayerScoreboard reads this map for the kill line.
	 */
	public static HashMap<Player, Integer> Kills = new HashMap<Player, Integer>();

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {

		if (e.getEntity().getPlayer() instanceof Player && e.getEntity().getKiller() instanceof Player) {
			Player p = e.getEntity().getPlayer();
			Player k = e.getEntity().getKiller();
			SQLStats.addKills(k, 1);
			int pPoints = SQLStats.getPoints(p);
			int kPoints = SQLStats.getPoints(k);
			// Fixed mode: the killer gains "Coins-for-kill". The victim loses
			// "Coins-remove-for-death" only if they hold at least that much, so a balance is never
			// pushed below zero here.
			if (MySQLLogin.sql.getBoolean("Use-%") == false) {
				SQLStats.addPoints(k, MySQLLogin.sql.getInt("Coins-for-kill"));
				if (pPoints < MySQLLogin.sql.getInt("Coins-remove-for-death")) {
					SQLStats.addPoints(p, 0);
				} else {
					SQLStats.addPoints(p, -MySQLLogin.sql.getInt("Coins-remove-for-death"));
				}
			} else {
				// Percent mode moves part of the victim's points to the killer. For example, 200
				// points at 10% gives 200*10/100 = 20 taken and 20 given. Integer division
				// truncates, so 15 points at 10% moves only 1.
				int add = pPoints * MySQLLogin.sql.getInt("Coins-In-%") / 100;
				int remove = pPoints * MySQLLogin.sql.getInt("Coins-In-%") / 100;
				SQLStats.addPoints(p, -remove);
				SQLStats.addPoints(k, add);
			}
			// The bounty stored for the victim is paid only when MySQL and bounties are both
			// enabled. It is added on top of the kill reward.
			if ((MySQLLogin.sql.getBoolean("Use-MySQL") == true) && (Config.conf.getBoolean("Enable-bount") == true)) {
				if (bountPlayer.bount.containsKey(p) == true) {
					SQLStats.addPoints(k, bountPlayer.bount.get(p));
					k.sendMessage(Lang.prf
							+ Lang.lang.getString("bount-PlayerKill").replaceAll("&", "§")
									.replaceAll("%i", "" + bountPlayer.bount.get(p)));
				}
			}
			if (Kills.containsKey(k)) {
				Kills.put(k, Kills.get(k) + 1);
			} else {
				Kills.put(k, 1);
			}

			// List.remove returns whether the victim was still a tribute. The round-end check
			// below uses this flag.
			boolean wasIngame = Ingame.Ingame.remove(p);
			Ingame.IngameName.remove(p.getName());
			Spectator.Spectator.add(p);

			e.setDeathMessage(Lang.prf + Lang.lang.get("PlayerDeathByPlayer").toString().replaceAll("&", "§").replaceAll("%p", p.getCustomName()).replaceAll("%k", k.getCustomName()));

			// Each player holds their own scoreboard, so every online player needs a rebuild to
			// see the new counts.
			for (Player all : Bukkit.getOnlinePlayers()) {
				PlayerScoreboard.SB(all);
			}

			// One tribute left ends the round. Every scheduled task is stopped and the status is
			// set to restart before Restart.game() runs. A spectator's death ends nothing.
			if (wasIngame && Ingame.Ingame.size() == 1) {
				Bukkit.getScheduler().cancelAllTasks();
				GameStatus.s = "restart";

				SQLStats.addPoints(k, MySQLLogin.sql.getInt("Coins-for-win"));
				SQLStats.addWins(k, 1);

				Bukkit.broadcastMessage(Lang.prf + Lang.lang.get("PlayerWin").toString().replaceAll("&", "§").replaceAll("%p", k.getCustomName()));

				Restart.game();
			}
			// Scheduled after the last-tribute check, whose cancelAllTasks would drop it.
			onrespawn(p);
			// When the configured number of tributes remains, the counter is capped at 61. For
			// example, 300 becomes 61, while 40 stays 40.
			if ((GameStatus.s == "ingame" || GameStatus.s == "protection")&& Ingame.Ingame.size() == Config.conf.getInt("Force-Deathmatch")) {
				if(Game.GameCounter > 61)Game.GameCounter = 61;
			}
			SQLStats.addDeaths(p, 1);
			return;
		}

		if (e.getEntity().getPlayer() instanceof Player) {
			Player p = e.getEntity().getPlayer();
			
			boolean wasIngame = Ingame.Ingame.remove(p);
			Ingame.IngameName.remove(p.getName());
			Spectator.Spectator.add(p);
			
			e.setDeathMessage(Lang.prf + Lang.lang.get("PlayerDeathByWorld").toString().replaceAll("&", "§").replaceAll("%p", p.getCustomName()));

			for (Player all : Bukkit.getOnlinePlayers()) {
				PlayerScoreboard.SB(all);
			}

			// Without a killer, the winner is the one remaining entry. The name comes from
			// IngameName at index 0, so that list must hold the same players in the same order as
			// Ingame.
			if (wasIngame && Ingame.Ingame.size() == 1) {
				Bukkit.getScheduler().cancelAllTasks();
				GameStatus.s = "restart";
				
				SQLStats.addPoints(Ingame.Ingame.get(0), MySQLLogin.sql.getInt("Coins-for-win"));
				SQLStats.addWins(Ingame.Ingame.get(0), 1);
				
				Bukkit.broadcastMessage(Lang.prf + Lang.lang.get("PlayerWin").toString().replaceAll("&", "§").replaceAll("%p", Ingame.IngameName.get(0)));

				Restart.game();
			}
			onrespawn(p);
			if ((GameStatus.s == "ingame" || GameStatus.s == "protection")&& Ingame.Ingame.size() == Config.conf.getInt("Force-Deathmatch")) {
				if(Game.GameCounter > 61)Game.GameCounter = 61; 
			}
			
			// The balance is read after the round-end handling. The same fixed or percent rules as
			// the kill path apply, with no one gaining the removed points.
			int pPoints = SQLStats.getPoints(p);
			if (MySQLLogin.sql.getBoolean("Use-%") == false) {
				if (SQLStats.getPoints(p) < MySQLLogin.sql.getInt("Coins-remove-for-death")) {
					SQLStats.addPoints(p, 0);
				} else {
					SQLStats.addPoints(p, -MySQLLogin.sql.getInt("Coins-remove-for-death"));
				}
			} else {
				int remove = pPoints * MySQLLogin.sql.getInt("Coins-In-%") / 100;
				SQLStats.addPoints(p, -remove);
			}
			SQLStats.addDeaths(p, 1);
			return;
		}
	}

	/**
	 * Forces the respawn 20 ticks later through the Spigot API, so the player does not have to
	 * confirm the death screen.
	 */
	public void onrespawn(Player p) {
		Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getplugin(), new Runnable() {
			public void run() {
				p.spigot().respawn();
			}
		}, 20L);
	}

	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		if (Spectator.Spectator.contains(p)) {
			// The setup runs 10 ticks after the respawn event, so the teleport takes effect after
			// the server has placed the player at the respawn location.
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getplugin(), new Runnable() {
				public void run() {
					GetSpawn.playerSpawn("spec", p);
					p.setAllowFlight(true);
					p.setFlying(true);
					// Invisibility lasts 200000 ticks, and amplifier 1 is level II.
					p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 200000, 1));
					compass.teleporter(p);
					// Only current tributes get the player hidden, so spectators still see one
					// another.
					for (Player all : Ingame.Ingame) {
						all.hidePlayer(p);
					}
				}
			}, 10L);
		}
	}
}
