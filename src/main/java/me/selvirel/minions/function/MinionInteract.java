/*
 * Opens a 54-slot "Minion Storage" inventory when a player right-clicks a registered minion stand.
 * It records the inventory against the stand so Gui can tell which stand a click belongs to. Slot
 * 19 shows a head and slot 24 a chest whose name shows the mined count for stone minions.
 */
package me.selvirel.minions.function;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.ArmorStand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class MinionInteract implements Listener{
	
	/**
	 * Entries are added on each open and removed in Gui only after a payout.
	 */
	public static HashMap<Inventory,ArmorStand> invOf = new HashMap<Inventory, ArmorStand>();
	@EventHandler
	public void onRightCMin(PlayerInteractAtEntityEvent e) {
		if(Control.minions.containsKey(e.getRightClicked())) {
			ArmorStand stand = (ArmorStand) e.getRightClicked();
			Inventory inv = Bukkit.createInventory(e.getPlayer(), 54, "Minion Storage");
			invOf.put(inv, stand);
			ItemStack it = new ItemStack(Material.CHEST);
			ItemMeta itm = it.getItemMeta();
			ItemStack minHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
			SkullMeta mmeta = (SkullMeta) minHead.getItemMeta();
			// Only stone minions get the stone minion head meta and the count label; others show a
			// plain head and an unnamed chest.
			if(Control.minions.get(stand).equals(Material.STONE)) {
				mmeta = (SkullMeta) Items.StoneMinion.getItemMeta();
				itm.setDisplayName("Stone mined:"+Control.blocksmined.get(stand));
			}
			it.setItemMeta(itm);
			minHead.setItemMeta(mmeta);
			inv.setItem(19, minHead);
			inv.setItem(24, it);
			e.getPlayer().openInventory(inv);
			// Cancelling stops the default armor stand interaction, such as swapping its
			// equipment.
			e.setCancelled(true);
		}	
	}
}
