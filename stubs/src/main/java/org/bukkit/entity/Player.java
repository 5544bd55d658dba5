// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player extends Entity implements CommandSender {
	private PlayerInventory inventory = new PlayerInventory();
	private List<String> messages = new ArrayList<>();
	private Inventory open;
	public Player(Location location) { super(EntityType.PLAYER, location); }
	public PlayerInventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { return inventory.getItemInHand(); }
	/**
	 * Null if none is open, whereas Bukkit then gives the player's own view.
	 */
	public Inventory getOpenInventory() { return open; }
	public void openInventory(Inventory inv) { open = inv; }
	public void closeInventory() { open = null; }
	public List<String> getMessages() { return messages; }
	public void sendMessage(String message) { messages.add(message); }
}
