package de.ssg;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ChestFile {
	
	public static File file = new File("plugins/SuperSurvivalGames", "chest.yml");
	public static FileConfiguration item = YamlConfiguration.loadConfiguration(file);
	
	/**
	 * Writes chest.yml: the loot chests' block id, how many entries a chest gets at most (up to
	 * 27), and the "id:amount" entries they are drawn from.
	 */
	public static void setDefaultConfig() {
		
		item.addDefault("MaxItemsInChest", 5);
		item.addDefault("BlockID", 54);
		item.addDefault("Items", Arrays.asList("268:1", "272:1", "267:1", "261:1", "262:8", "260:3", "297:2", "364:2", "265:2", "266:1", "264:1", "280:2", "298:1", "299:1", "300:1", "301:1", "306:1", "307:1", "308:1", "309:1", "322:1", "346:1", "259:1"));
		item.options().copyDefaults(true);

		try {
			item.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
