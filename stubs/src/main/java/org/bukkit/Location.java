// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

/**
 * This stub stores no pitch, unlike Bukkit's Location, which keeps pitch beside yaw.
 */
public class Location {
	private World world;
	private double x, y, z;
	private float yaw;
	public Location(World world, double x, double y, double z) {
		this.world = world;
		add(x, y, z);
	}
	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockY() { return (int) Math.floor(y); }
	public int getBlockZ() { return (int) Math.floor(z); }
	public float getYaw() { return yaw; }
	public void setYaw(float yaw) { this.yaw = yaw; }
	public Block getBlock() { return world.getBlockAt(getBlockX(), getBlockY(), getBlockZ()); }
	public Vector toVector() { return new Vector(x, y, z); }
	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}
	public Location clone() {
		Location copy = new Location(world, x, y, z);
		copy.yaw = yaw;
		return copy;
	}
}
