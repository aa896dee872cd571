/*
 * Holds every text players see, loaded from lang.yml when the class loads. setDefaultConfig fills
 * in missing keys, saves, and then derives the prefix prf. Texts mark colours with &. Placeholders
 * such as %i, %p, %k, %o, %min, %max, %target, %ping and %player are replaced by the caller before
 * sending.
 */
package de.ssg;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Lang {
	
	public static File file = new File("plugins/SuperSurvivalGames", "lang.yml");
	public static FileConfiguration lang = YamlConfiguration.loadConfiguration(file);
	
	/**
	 * The chat prefix, Prefix from lang.yml with & turned into §; set by setDefaultConfig.
	 */
	public static String prf;
	
	/**
	 * Writes lang.yml with every text the plugin shows; texts already in the file stay. Each
	 * placeholder is filled by the text's caller.
	 */
	public static void setDefaultConfig() {
		
		// With the default, prf becomes §7[§6SG§7] followed by a space.
		lang.addDefault("Prefix", "&7[&6SG&7] ");
		// %o is the online count, and %min and %max are filled from Min-Player and Max-Player.
		// LobbyTest expects "1 online, 2 to start, 2 at most" with both limits set to 2.
		lang.addDefault("PreLobby", "&7Waiting for players: &e%o &7online, &e%min &7to start, &e%max &7at most.");
		// %i is the seconds left. CountdownTest checks each phase text with %i replaced by its
		// marks.
		lang.addDefault("Lobby", "&7The game starts in &e%i &7seconds.");
		lang.addDefault("Cooldown", "&7The round begins in &e%i &7seconds.");
		lang.addDefault("Protection", "&7The protection ends in &e%i &7seconds.");
		lang.addDefault("Game", "&7The deathmatch begins in &e%i &7seconds.");
		lang.addDefault("Deathmatch", "&7The deathmatch ends in &e%i &7seconds.");
		lang.addDefault("Restart", "&cThe server restarts in &e%i &cseconds.");
		lang.addDefault("Refill", "&aThe chests have been refilled!");
		// CountdownTest expects these three lines right after the last second of the lobby
		// countdown.
		lang.addDefault("Map.Name", "&7Map: &eSurvival Island");
		lang.addDefault("Map.Author", "&7Built by: &eThe Builders");
		lang.addDefault("Map.Link", "&7Download: &ewww.example.com");
		lang.addDefault("ChatFormatSpectator", "&7[Spectator] %p&7: %message");
		lang.addDefault("ChatFormatTribut", "%p&7: &f%message");
		lang.addDefault("PlayerJoin", "%p &7joined the game.");
		lang.addDefault("PlayerQuit", "%p &7left the game.");
		lang.addDefault("PlayerWin", "%p &6won the Survival Games!");
		// %p is the victim and %k the killer, which gives "A was killed by B." in
		// PercentPointsTest.
		lang.addDefault("PlayerDeathByPlayer", "%p &7was killed by %k&7.");
		lang.addDefault("PlayerDeathByWorld", "%p &7died.");
		lang.addDefault("SetPlayerColor", "&a");
		lang.addDefault("Server-full", "&cThe server is full.");
		// Sent to the player removed when a premium player joins a full server.
		lang.addDefault("Server-kick", "&cYou were kicked to make room for a premium player.");
		lang.addDefault("MOTD.Prelobby", "&aWaiting for players");
		lang.addDefault("MOTD.Lobby", "&aLobby");
		lang.addDefault("MOTD.Cooldown", "&eStarting");
		lang.addDefault("MOTD.Ingame", "&cIngame");
		lang.addDefault("MOTD.Deathmatch", "&4Deathmatch");
		lang.addDefault("MOTD.Restart", "&7Restarting");
		lang.addDefault("Actionbar.TeamAllow", "&aTeams are allowed");
		lang.addDefault("Actionbar.TeamForbidden", "&cTeams are forbidden");
		lang.addDefault("Scoreboard.Status", "&6Status:");
		lang.addDefault("Scoreboard.Kill", "&6Kills:");
		lang.addDefault("Scoreboard.Chest", "&6Chests:");
		lang.addDefault("Scoreboard.Tribut", "&6Tributes:");
		lang.addDefault("Scoreboard.Spectator", "&6Spectators:");
		lang.addDefault("ColorOfScores", "&f");
		lang.addDefault("PlayerTracker", "&7Your compass points to %target&7.");
		lang.addDefault("ping", "&7Your ping: &e%ping &7ms");
		lang.addDefault("fix", "&7Your position was fixed.");
		lang.addDefault("fix-error", "&cYou can fix your position once a minute.");
		// A list: one chat line per entry, filled with %player and the four counters points,
		// kills, wins and deaths.
		lang.addDefault("Stats", Arrays.asList("&6Stats of &e%player", "&7Points: &e%points", "&7Kills: &e%kills", "&7Wins: &e%wins", "&7Deaths: &e%deaths"));
		lang.addDefault("Hologramm", Arrays.asList("&5===== &e%player &5=====", "&aPoints: &e%points", "&aKills: &e%kills", "&aWins: &e%wins", "&aDeaths: &e%deaths"));
		// %p is the player who sets the bounty, %i the points and %b the target.
		lang.addDefault("bount-getPlayer", "%p &7put &e%i &7points on %b&7.");
		lang.addDefault("bount-nopoints", "&cNot enough points for that bounty.");
		lang.addDefault("bount-noplayer", "&cThat player is not a tribute.");
		lang.addDefault("bount-setAmount", "&cPlease give a valid amount.");
		lang.addDefault("bount-PlayerKill", "&7You got a bounty of &e%i &7points.");
		lang.options().copyDefaults(true);

		try {
			lang.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The prefix is read after the save, so a Prefix edited in the file wins over the default.
		// The & in replaceAll is a plain regex character here, so it matches literally. Any code
		// that reads prf before this line runs gets null.
		prf = lang.getString("Prefix").replaceAll("&", "§");
	}
}
