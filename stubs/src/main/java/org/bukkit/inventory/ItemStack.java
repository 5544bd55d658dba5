// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;

public class ItemStack {
	private Material type;
	private int amount;
	private short damage;
	private ItemMeta meta;
	public ItemStack(Material type) { this(type, 1); }
	public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }
	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}
	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; }
	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
	/**
	 * A set meta is returned as is, not copied as in Bukkit.
	 */
	public ItemMeta getItemMeta() {
		if(meta != null) return meta;
		if(type == Material.SKULL_ITEM) return new SkullMeta();
		return type.name().startsWith("LEATHER_") ? new LeatherArmorMeta() : new ItemMeta();
	}
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount, damage);
		copy.meta = meta;
		return copy;
	}
	/**
	 * Meta is compared by display name only, unlike Bukkit.
	 */
	public boolean equals(Object o) {
		if(!(o instanceof ItemStack)) return false;
		ItemStack other = (ItemStack) o;
		return type == other.type && amount == other.amount && damage == other.damage && Objects.equals(getItemMeta().getDisplayName(), other.getItemMeta().getDisplayName());
	}
	public int hashCode() { return Objects.hash(type, amount, damage); }
}
