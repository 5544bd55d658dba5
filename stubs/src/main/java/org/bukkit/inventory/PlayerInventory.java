// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
	public PlayerInventory() {
		super(36, "Inventory");
		setItem(0, new ItemStack(Material.AIR, 0));
	}
	/**
	 * Always slot 0 here, unlike Bukkit, which uses the held slot.
	 */
	public ItemStack getItemInHand() { return getItem(0); }
}
