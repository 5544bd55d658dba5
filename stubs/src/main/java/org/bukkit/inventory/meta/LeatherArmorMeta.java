// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public class LeatherArmorMeta extends ItemMeta {
	/**
	 * Ignores the colour, unlike Bukkit, which stores it.
	 */
	public void setColor(Color color) {}
}
