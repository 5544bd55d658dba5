// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {
	private ItemStack[] contents;
	private String name;
	public Inventory(int size, String name) {
		contents = new ItemStack[size];
		this.name = name;
	}
	public String getName() { return name; }
	public ItemStack getItem(int slot) { return contents[slot]; }
	public void setItem(int slot, ItemStack item) { contents[slot] = item == null ? null : item.clone(); }
	/**
	 * Never merges into existing stacks or reports leftovers, unlike Bukkit.
	 */
	public void addItem(ItemStack... items) {
		for(ItemStack item: items) {
			int i = 0;
			while(contents[i] != null && contents[i].getType() != Material.AIR) i++;
			setItem(i, item);
		}
	}
}
