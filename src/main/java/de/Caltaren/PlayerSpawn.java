/*
 * Teleports each player in Ingame.Ingame to a numbered spawn point from spawn.yml, for the normal
 * round or for the deathmatch. Players are numbered from 1 in the list's iteration order, so the
 * file needs one point per player. A missing point reads as a null world with coordinates 0. The
 * file is read once, when this class is first used.
 */
package de.Caltaren;

import de.player.Ingame;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerSpawn {
public static File file = new File("plugins/SuperSurvivalGames", "spawn.yml");
public static FileConfiguration spawns = YamlConfiguration.loadConfiguration(file);
	
	public static void spawnPlayer(){
		// Incremented before the lookup, so the first player reads keys under "1" and the second
		// under "2".
		int spawn = 0;
		for(Player all : Ingame.Ingame){
			spawn += 1;
			 String world = spawns.getString(spawn + ".spawn.world");
			 double x = spawns.getDouble(spawn + ".spawn.PosX");
			 double y = spawns.getDouble(spawn + ".spawn.PosY");
			 double z = spawns.getDouble(spawn + ".spawn.PosZ");
			 double yaw = spawns.getDouble(spawn + ".spawn.PosYaw");
			 double pitch = spawns.getDouble(spawn + ".spawn.PosPitch");
			 Location loc = new Location(Bukkit.getWorld(world),x,y,z);
			 loc.setPitch((float) pitch);
			 loc.setYaw((float) yaw);
			 all.teleport(loc);
		}
	}
	
	public static void spawnDMPlayer(){
		int spawn = 0;
		for(Player all : Ingame.Ingame){
			spawn += 1;
			 // Same numbering with a "dm" prefix: the third player reads "dm3.spawn.PosX".
			 String world = spawns.getString("dm"+ spawn +".spawn.world");
			 double x = spawns.getDouble("dm"+ spawn +".spawn.PosX");
			 double y = spawns.getDouble("dm"+ spawn +".spawn.PosY");
			 double z = spawns.getDouble("dm"+ spawn +".spawn.PosZ");
			 double yaw = spawns.getDouble("dm"+ spawn +".spawn.PosYaw");
			 double pitch = spawns.getDouble("dm"+ spawn +".spawn.PosPitch");
			 Location loc = new Location(Bukkit.getWorld(world),x,y,z);
			 loc.setPitch((float) pitch);
			 loc.setYaw((float) yaw);
			 all.teleport(loc);
		}
	}
}
