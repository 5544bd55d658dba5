// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.Event;

/**
 * No clicked position is kept, unlike Bukkit.
 */
public class PlayerInteractAtEntityEvent extends Event {
	private Player player;
	private Entity clicked;
	public PlayerInteractAtEntityEvent(Player player, Entity clicked) {
		this.player = player;
		this.clicked = clicked;
	}
	public Player getPlayer() { return player; }
	public Entity getRightClicked() { return clicked; }
}
