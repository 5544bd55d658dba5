// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	private Location location;
	private Material type = Material.AIR;

	public Block(World world, int x, int y, int z) { location = new Location(world, x, y, z); }
	public World getWorld() { return location.getWorld(); }
	public Location getLocation() { return location.clone(); }
	public Material getType() { return type; }
	/**
	 * Only stores the type, unlike Bukkit, which also applies physics.
	 */
	public void setType(Material type) { this.type = type; }
}
