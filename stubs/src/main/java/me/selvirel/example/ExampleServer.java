// Plays the server for one player on the plugin jar named on the command line.
package me.selvirel.example;

import static org.bukkit.Bukkit.*;

import java.io.File;
import java.net.*;
import java.util.Map;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, ExampleServer.class.getClassLoader());
		Class<?> main = loader.loadClass(new Yaml().<Map<String, String>>load(loader.getResourceAsStream("plugin.yml")).get("main"));
		PluginManager pm = getPluginManager();
		World world = createWorld("world");
		for(int i = 0; i < 25; i++) world.getBlockAt(i / 5 - 2, 64, i % 5 - 2).setType(Material.STONE);
		JavaPlugin plugin = (JavaPlugin) main.newInstance();
		pm.enablePlugin(plugin);
		// Unlike Bukkit, where Player is an interface, this stub lets a player be built directly
		// at a location.
		Player p = new Player(new Location(world, 0.5, 65, 0.5));
		dispatchCommand(p, "minion");
		pm.callEvent(new InventoryClickEvent(p, p.getOpenInventory(), 0));
		System.out.println("/minion, click: " + p.getItemInHand().getItemMeta().getDisplayName());
		pm.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, world.getBlockAt(0, 64, 0)));
		Entity minion = world.getNearbyEntities(p.getLocation(), 1, 1, 1).get(0);
		// tick() exists only in this stub scheduler; 320 ticks at Bukkit's 20 per second make the
		// 16 seconds printed below.
		for(int t = 0; t < 320; t++) getScheduler().tick();
		pm.callEvent(new PlayerInteractAtEntityEvent(p, minion));
		System.out.println("Placed, 16 s later: " + p.getOpenInventory().getItem(24).getItemMeta().getDisplayName());
		pm.callEvent(new InventoryClickEvent(p, p.getOpenInventory(), 24));
		dispatchCommand(p, "checkspace");
		dispatchCommand(p, "markblocks");
		System.out.println("Chest clicked: " + p.getItemInHand().getAmount() + " stone; " + p.getMessages() + "; " + world.getBlockAt(1, 64, 1).getType());
		pm.disablePlugin(plugin);
		pm.enablePlugin((JavaPlugin) main.newInstance());
		pm.callEvent(new PlayerInteractAtEntityEvent(p, minion));
		System.out.println("Restarted: " + p.getOpenInventory().getName());
	}
}
