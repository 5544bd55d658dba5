/*
 * Handles clicks in the plugin's two named inventories and cancels every click in both, so no item
 * moves by hand. In "Minion Storage", clicking the chest pays out the stand's mined count as
 * blocks of its material, resets the count, closes the view and removes the inventory's entry from
 * MinionInteract.invOf.
 */
package me.selvirel.minions.function;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class Gui implements Listener{
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		if(e.getInventory().getName().equalsIgnoreCase("Miniions")) {
			if(e.getCurrentItem()!=null) {
				// The clicked item is added to the player's inventory while the click itself is
				// cancelled.
				e.getWhoClicked().getInventory().addItem(e.getCurrentItem());
			}
			e.setCancelled(true);
		}
		if(e.getInventory().getName().equals("Minion Storage")) {
			// The stand is found through the clicked inventory in invOf and must still be
			// registered in Control.minions.
			if(e.getCurrentItem()!=null&&e.getCurrentItem().getType().equals(Material.CHEST)&&Control.minions.containsKey(MinionInteract.invOf.get(e.getClickedInventory()))) {
				// The stack size is the mined count; e.g. 12 mined by a stone minion gives one
				// stack of 12 stone.
				ItemStack bl = new ItemStack(Control.minions.get(MinionInteract.invOf.get(e.getClickedInventory())),Control.blocksmined.get(MinionInteract.invOf.get(e.getClickedInventory())));
				e.getWhoClicked().getInventory().addItem(bl);
				Control.blocksmined.remove(MinionInteract.invOf.get(e.getClickedInventory()));
				Control.blocksmined.put(MinionInteract.invOf.get(e.getClickedInventory()), 0);
				e.getWhoClicked().closeInventory();
				// Paid out and closed: drop the link to the stand.
				MinionInteract.invOf.remove(e.getClickedInventory());
			}
			e.setCancelled(true);
		}
	}
}
