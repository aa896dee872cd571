// Stand-in for the Minecraft server's API (Bukkit 1.8.8), written for this plugin.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	/** The file's values, or none when it is missing or unreadable. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration conf = new YamlConfiguration();
		if (!file.exists()) return conf;
		try {
			Reader r = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
			try {
				Object root = new Yaml().load(r);
				// A top level that is not a map leaves the configuration empty without a message,
				// unlike Bukkit, which logs it as an error.
				if (root instanceof Map) conf.data = keysAsText((Map<?, ?>) root);
			} finally {
				r.close();
			}
		} catch (IOException | RuntimeException e) {
			System.err.println("Cannot load " + file + ": " + e);
		}
		return conf;
	}

	private static Map<String, Object> keysAsText(Map<?, ?> map) {
		Map<String, Object> out = new LinkedHashMap<String, Object>();
		for (Map.Entry<?, ?> e : map.entrySet()) {
			Object v = e.getValue();
			out.put(String.valueOf(e.getKey()), v instanceof Map ? keysAsText((Map<?, ?>) v) : v);
		}
		return out;
	}
}
