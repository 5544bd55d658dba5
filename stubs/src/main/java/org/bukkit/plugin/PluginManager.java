// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private List<JavaPlugin> plugins = new ArrayList<>();
	private Map<Listener, JavaPlugin> listeners = new LinkedHashMap<>();
	public List<JavaPlugin> getPlugins() { return plugins; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.put(listener, plugin); }
	/**
	 * Handlers run in registration order with no priorities, and a failing handler throws, unlike
	 * Bukkit, which logs it.
	 */
	public void callEvent(Event event) {
		for(Listener listener: new ArrayList<>(listeners.keySet())) {
			for(Method m: listener.getClass().getMethods()) {
				if(!m.isAnnotationPresent(EventHandler.class) || !m.getParameterTypes()[0].isInstance(event)) continue;
				try {
					m.invoke(listener, event);
				} catch(ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
	public void enablePlugin(JavaPlugin plugin) {
		plugins.add(plugin);
		plugin.onEnable();
	}
	public void disablePlugin(JavaPlugin plugin) {
		plugin.onDisable();
		plugins.remove(plugin);
		listeners.values().removeIf(plugin::equals);
		Bukkit.getScheduler().cancelTasks(plugin);
	}
}
