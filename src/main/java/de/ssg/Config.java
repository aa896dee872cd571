/*
 * Loads config.yml from the plugin folder when the class loads. setDefaultConfig adds a default
 * for each setting and writes the file back.
 */
package de.ssg;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
	
	public static File file = new File("plugins/SuperSurvivalGames", "config.yml");
	public static FileConfiguration conf = YamlConfiguration.loadConfiguration(file);
	
	/**
	 * Writes config.yml with a default for every setting; values already in the file stay. Times
	 * are in seconds, SetMaxLive in hearts.
	 */
	public static void setDefaultConfig() {
		
		conf.addDefault("Time-PreLobby", 30);
		conf.addDefault("Time-Lobby", 60);
		conf.addDefault("Time-Cooldown", 10);
		conf.addDefault("Time-Protection", 30);
		conf.addDefault("Time-Refill", 300);
		conf.addDefault("Time-Game", 900);
		conf.addDefault("Time-Deathmatch", 300);
		conf.addDefault("Time-Restart", 10);
		conf.addDefault("Min-Player", 2);
		conf.addDefault("Max-Player", 24);
		conf.addDefault("Force-Deathmatch", 3);
		conf.addDefault("SetMaxLive", 10);
		conf.addDefault("Map-Info", true);
		conf.addDefault("Enable-bount", true);
		conf.addDefault("SendToLobby.Enable", true);
		conf.addDefault("SendToLobby.ServerName", "lobby");
		conf.addDefault("ExplodeBlockDamage", false);
		conf.addDefault("FireSpreed", false);
		conf.addDefault("SpawnMonster", false);
		conf.addDefault("PointsUnderTheName", true);
		conf.addDefault("Team-Allowed", false);
		conf.addDefault("PlayerTracker", true);
		conf.addDefault("Hologramm-stats", true);
		conf.addDefault("TNTAutoPrint", false);
		// copyDefaults puts the defaults into the saved file itself, so every key shows up there.
		// Without it, save would write only the values already set.
		conf.options().copyDefaults(true);

		try {
			conf.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
