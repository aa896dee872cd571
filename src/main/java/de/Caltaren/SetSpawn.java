/*
 * Saves a player's current position and facing under a chosen name in spawn.yml, and seeds the
 * file with a default entry. Each change is written to disk at once. GetSpawn and PlayerSpawn read
 * the same keys but through their own copies of the file.
 */
package de.Caltaren;

import de.ssg.Lang;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class SetSpawn {
	
	public static File file = new File("plugins/SuperSurvivalGames", "spawn.yml");
	public static FileConfiguration spawn = YamlConfiguration.loadConfiguration(file);
	
	public static void setDefaultConfig() {
		
		spawn.addDefault("TheSpawns", "");
		// copyDefaults writes the TheSpawns default into the file when that key is absent; a
		// failed save is only printed.
		spawn.options().copyDefaults(true);

		try {
			spawn.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * A name such as "2" yields keys "2.spawn.world" through "2.spawn.PosPitch", the form
	 * PlayerSpawn reads; "dm2" feeds the deathmatch points.
	 */
	public static void setPlayerSpawn(Player player, String spawnName){
		String nix = "";
		String world = player.getWorld().getName();
		double x = player.getLocation().getX();
		double y = player.getLocation().getY();
		double z = player.getLocation().getZ();
		double yaw = player.getLocation().getYaw();
		double pitch = player.getLocation().getPitch();
		spawn.set(" ", nix);
		spawn.set(spawnName+".spawn.world", world);
		spawn.set(spawnName+".spawn.PosX", x);
		spawn.set(spawnName+".spawn.PosY", y);
		spawn.set(spawnName+".spawn.PosZ", z);
		spawn.set(spawnName+".spawn.PosYaw", yaw);
		spawn.set(spawnName+".spawn.PosPitch", pitch);
		spawn.set(" ", nix);
		try {
			spawn.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		player.sendMessage(Lang.prf + "set Location ["+"§e"+spawnName+"§7"+"]");
}
	
}
