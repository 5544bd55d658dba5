// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
	private EntityType type;
	private Location location;
	private String customName;
	private boolean customNameVisible;
	private boolean dead;
	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location.clone();
	}
	public EntityType getType() { return type; }
	public boolean isDead() { return dead; }
	/**
	 * Only sets a flag; the world still lists the entity, unlike Bukkit.
	 */
	public void remove() { dead = true; }
	public Location getLocation() { return location.clone(); }
	public void teleport(Location location) { this.location = location.clone(); }
	public String getCustomName() { return customName; }
	public void setCustomName(String name) { customName = name; }
	public boolean isCustomNameVisible() { return customNameVisible; }
	public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }
}
