// Stand-in for the Minecraft server's API (Bukkit 1.8.8), written for this plugin.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Values under dotted paths, with defaults behind them. A missing value reads as null, 0, false
 * or an empty list.
 */
public class FileConfiguration {
	protected Map<String, Object> data = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();

	public Object get(String path) {
		Object value = find(data, path);
		return value != null ? value : find(defaults, path);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

	/** The list's entries as strings, numbers included. */
	public List<String> getStringList(String path) {
		Object value = get(path);
		List<String> list = new ArrayList<String>();
		for (Object o : value instanceof List ? (List<?>) value : Collections.emptyList()) {
			// Any non-null entry counts here, maps included; Bukkit keeps only strings and
			// primitive wrapper values.
			if (o != null) list.add(o.toString());
		}
		return list;
	}

	public boolean contains(String path) { return get(path) != null; }

	public void set(String path, Object value) { put(data, path, value); }

	public void addDefault(String path, Object value) { put(defaults, path, value); }

	public Options options() { return new Options(); }

	public void save(File file) throws IOException {
		if (file.getParentFile() != null) file.getParentFile().mkdirs();
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
		try {
			new Yaml(o).dump(data, w);
		} finally {
			w.close();
		}
	}

	private static Object find(Map<String, Object> map, String path) {
		Object o = map;
		for (String key : path.split("\\.")) {
			if (!(o instanceof Map)) return null;
			o = ((Map<?, ?>) o).get(key);
		}
		return o;
	}

	@SuppressWarnings("unchecked")
	private static void put(Map<String, Object> map, String path, Object value) {
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(map.get(keys[i]) instanceof Map)) map.put(keys[i], new LinkedHashMap<String, Object>());
			map = (Map<String, Object>) map.get(keys[i]);
		}
		if (value == null) {
			map.remove(keys[keys.length - 1]);
		} else {
			map.put(keys[keys.length - 1], value);
		}
	}

	/** Copies each default the values lack into them. */
	@SuppressWarnings("unchecked")
	private static void copy(Map<String, Object> from, Map<String, Object> to) {
		for (Map.Entry<String, Object> e : from.entrySet()) {
			Object mine = to.get(e.getKey());
			if (mine == null) {
				to.put(e.getKey(), e.getValue() instanceof Map ? new LinkedHashMap<String, Object>() : e.getValue());
				mine = to.get(e.getKey());
			}
			if (e.getValue() instanceof Map && mine instanceof Map) {
				copy((Map<String, Object>) e.getValue(), (Map<String, Object>) mine);
			}
		}
	}

	public class Options {
		public Options copyDefaults(boolean value) {
			// Copies only at this call, so defaults added later are never copied; Bukkit keeps a
			// flag and adds the defaults whenever values are read or saved.
			if (value) copy(defaults, data);
			return this;
		}
	}
}
