/*
 * Loads data.yml from the plugin's data folder, creating the folder first, and keeps one
 * YamlConfiguration that getConfig exposes for edits and saveConfig writes back, printing rather
 * than throwing on write errors.
 */
package me.selvirel.minions.util;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigUtil {
	private File file;
	private YamlConfiguration config;
	
	public ConfigUtil(JavaPlugin plugin) {
		plugin.getDataFolder().mkdirs();
		file = new File(plugin.getDataFolder(), "data.yml");
		config = YamlConfiguration.loadConfiguration(file);
	}
	
	public YamlConfiguration getConfig() {
		return config;
	}
	
	public void saveConfig() {
		try {
			config.save(file);
		} catch(IOException e) {
			e.printStackTrace();
		}
	}
}
