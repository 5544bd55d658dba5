// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

// Nothing is drawn here, so the colour is not kept.
public class LeatherArmorMeta extends ItemMeta {
	public void setColor(Color color) {}
}
