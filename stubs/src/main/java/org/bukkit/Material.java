// Bukkit API stand-in.
package org.bukkit;

/**
 * Only nine constants exist here, unlike Bukkit's much larger enum.
 */
public enum Material {
	AIR, STONE, CHEST, GLASS, SKULL_ITEM, IRON_PICKAXE, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS
}
