// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

/**
 * Built directly here, which Bukkit's JavaPlugin rejects outside its class loader.
 */
public class JavaPlugin {
	private Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
	private Map<String, PluginCommand> commands = new HashMap<>();
	public void onEnable() {}
	public void onDisable() {}
	public File getDataFolder() { return new File("plugins", (String) description.get("name")); }

	public PluginCommand getCommand(String name) {
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		return declared != null && declared.containsKey(name) ? commands.computeIfAbsent(name, PluginCommand::new) : null;
	}
}
