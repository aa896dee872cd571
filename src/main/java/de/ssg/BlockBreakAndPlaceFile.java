package de.ssg;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class BlockBreakAndPlaceFile {
	
	public static File file = new File("plugins/SuperSurvivalGames", "blocks.yml");
	public static FileConfiguration item = YamlConfiguration.loadConfiguration(file);
	
	/**
	 * Writes blocks.yml: the block types tributes may break and place in the game, as "id" or
	 * "id:data".
	 */
	public static void setDefaultConfig() {
		
		item.addDefault("BlockBreak", Arrays.asList("18", "30", "31:1", "37", "38", "46", "92"));
		item.addDefault("BlockPlace", Arrays.asList("30", "46", "92"));
		item.options().copyDefaults(true);

		try {
			item.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
