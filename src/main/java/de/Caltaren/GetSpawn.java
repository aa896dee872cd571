/*
 * Teleports a player to a named spawn point stored in spawn.yml. The file is read once, when this
 * class is first used, so spawns saved later through SetSpawn's separate copy are not seen here.
 */
package de.Caltaren;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class GetSpawn {
	public static File file = new File("plugins/SuperSurvivalGames", "spawn.yml");
	public static FileConfiguration spawn = YamlConfiguration.loadConfiguration(file);
	
	public static void playerSpawn(String s, Player player){
	
		 // Missing keys read as a null world name and 0.0 for each number.
		 String world = spawn.getString(s + ".spawn.world");
		 double x = spawn.getDouble(s + ".spawn.PosX");
		 double y = spawn.getDouble(s + ".spawn.PosY");
		 double z = spawn.getDouble(s + ".spawn.PosZ");
		 double yaw = spawn.getDouble(s + ".spawn.PosYaw");
		 double pitch = spawn.getDouble(s + ".spawn.PosPitch");
		 Location loc = new Location(Bukkit.getWorld(world),x,y,z);
		 loc.setPitch((float) pitch);
		 loc.setYaw((float) yaw);
		 player.teleport(loc);
	}
}
