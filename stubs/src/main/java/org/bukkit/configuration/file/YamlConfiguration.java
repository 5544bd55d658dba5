// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class YamlConfiguration {
	private Map<String, Object> map = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if(file.exists()) {
			try(Reader in = new FileReader(file)) {
				config.map = new Yaml().load(in);
			} catch(IOException e) {
				// Read failures throw here, whereas Bukkit logs them and returns the config.
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void save(File file) throws IOException {
		try(Writer out = new FileWriter(file)) {
			new Yaml().dump(map, out);
		}
	}

	public Object get(String path) {
		Object value = map;
		for(String key: path.split("\\.")) value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
		return value;
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> m = map;
		for(int i = 0; i < keys.length - 1; i++) m = (Map<String, Object>) m.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		m.put(keys[keys.length - 1], value);
	}

	public String getString(String path) { return Objects.toString(get(path), null); }
	public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }
	/**
	 * Ignores deep and gives top-level keys only, unlike Bukkit.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }

	public YamlConfiguration getConfigurationSection(String path) {
		if(!(get(path) instanceof Map)) return null;
		YamlConfiguration section = new YamlConfiguration();
		section.map = (Map<String, Object>) get(path);
		return section;
	}
}
