/*
 * Builds the stone minion item and leather armour dyed in a given colour; init must run before
 * StoneMinion is read, since the field stays null until then.
 */
package me.selvirel.minions.function;

import java.util.HashMap;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class Items {
	public static ItemStack StoneMinion;
	public static HashMap<Material, Color> colormin = new HashMap<Material, Color>();
	
	public static void init() {
		StoneMinion = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		ItemMeta meta = StoneMinion.getItemMeta();
		meta.setDisplayName("Stone Minion");
		StoneMinion.setItemMeta(meta);
		// Only stone is mapped, so colormin.get gives null for any other material.
		colormin.put(Material.STONE, Color.GRAY);
	}
	
	public static ItemStack GiveChestplateMinion(Color c) {
		return DyedArmor(Material.LEATHER_CHESTPLATE, c);
	}
	
	public static ItemStack GiveLeggingsMinion(Color c) {
		return DyedArmor(Material.LEATHER_LEGGINGS, c);
	}
	
	public static ItemStack GiveBootsMinion(Color c) {
		return DyedArmor(Material.LEATHER_BOOTS, c);
	}
	
	private static ItemStack DyedArmor(Material m, Color c) {
		ItemStack item = new ItemStack(m);
		// The cast needs a leather armour material; the three public callers pass only those.
		LeatherArmorMeta meta = (LeatherArmorMeta) item.getItemMeta();
		meta.setColor(c);
		item.setItemMeta(meta);
		return item;
	}
}
