// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	private static PluginManager pluginManager = new PluginManager();
	private static BukkitScheduler scheduler = new BukkitScheduler();
	private static Map<String, World> worlds = new HashMap<>();
	public static PluginManager getPluginManager() { return pluginManager; }
	public static BukkitScheduler getScheduler() { return scheduler; }
	public static World getWorld(String name) { return worlds.get(name); }
	public static Inventory createInventory(Player owner, int size, String title) { return new Inventory(size, title); }
	public static World createWorld(String name) {
		worlds.put(name, new World(name));
		return worlds.get(name);
	}
	/**
	 * The whole line is the command name with no arguments, unlike Bukkit, which splits them.
	 */
	public static boolean dispatchCommand(CommandSender sender, String line) {
		for(JavaPlugin plugin: pluginManager.getPlugins()) {
			PluginCommand cmd = plugin.getCommand(line);
			if(cmd != null) return cmd.execute(sender, line, new String[0]);
		}
		return false;
	}
}
