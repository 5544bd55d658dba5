// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private Map<Runnable, JavaPlugin> tasks = new LinkedHashMap<>();
	private long now;
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		long[] next = {now + delay};
		// Each entry runs its task when due and sets the next time.
		tasks.put(() -> {
			if(next[0] == now) {
				next[0] += period;
				task.run();
			}
		}, plugin);
		return tasks.size();
	}
	public void tick() {
		now++;
		new ArrayList<>(tasks.keySet()).forEach(Runnable::run);
	}
	public void cancelTasks(JavaPlugin plugin) { tasks.values().removeIf(plugin::equals); }
}
