// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;

public class ArmorStand extends Entity {
	private ItemStack helmet;
	public ArmorStand(Location location) { super(EntityType.ARMOR_STAND, location); }
	/**
	 * Apart from the helmet, these setters store nothing, unlike Bukkit.
	 */
	public void setArms(boolean arms) {}
	public void setGravity(boolean gravity) {}
	public void setSmall(boolean small) {}
	public void setItemInHand(ItemStack item) {}
	public void setChestplate(ItemStack item) {}
	public void setLeggings(ItemStack item) {}
	public void setBoots(ItemStack item) {}
	public void setHeadPose(EulerAngle pose) {}
	public ItemStack getHelmet() { return helmet; }
	public void setHelmet(ItemStack item) { helmet = item; }
}
