// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.entity.*;

public class World {
	private String name;
	private HashMap<List<Integer>, Block> blocks = new HashMap<>();
	private List<Entity> entities = new ArrayList<>();
	public World(String name) { this.name = name; }
	public String getName() { return name; }
	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(Arrays.asList(x, y, z), k -> new Block(this, x, y, z));
	}
	public void loadChunk(int x, int z) {}
	/**
	 * Any type gives an ArmorStand here, unlike Bukkit.
	 */
	public Entity spawnEntity(Location loc, EntityType type) {
		Entity entity = new ArmorStand(loc);
		entities.add(entity);
		return entity;
	}
	/**
	 * Removed entities stay listed here, unlike Bukkit.
	 */
	public List<Entity> getNearbyEntities(Location loc, double dx, double dy, double dz) {
		List<Entity> near = new ArrayList<>();
		for(Entity e: entities) {
			Location l = e.getLocation();
			if(Math.abs(l.getX() - loc.getX()) <= dx && Math.abs(l.getY() - loc.getY()) <= dy && Math.abs(l.getZ() - loc.getZ()) <= dz) near.add(e);
		}
		return near;
	}
}
