/*
 * Serves three player commands: minion opens a nine-slot menu holding the stone minion item,
 * checkspace reports Control's stone space check, and markblocks turns each block Control lists
 * around the centre to glass.
 */
package me.selvirel.minions.function;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Cmds implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Other senders get no reply.
		if(!(sender instanceof Player)) return true;
		Player p = (Player) sender;
		// Both checks centre on the block under the player's feet.
		Block b = p.getLocation().add(0,-1,0).getBlock();
		if(cmd.getName().equals("minion")) {
			Inventory inv = Bukkit.createInventory(p, 9, "Miniions");
			inv.setItem(0, Items.StoneMinion);
			p.openInventory(inv);
		}
		if(cmd.getName().equals("checkspace")) {
			p.sendMessage("Enough space: "+Control.EnoughSpaceCheck(b, Material.STONE));
		}
		if(cmd.getName().equals("markblocks")) {
			for(Block rb: Control.getSurroundingblocks(b)) {
				rb.setType(Material.GLASS);
			}
		}
		return true;
	}
}
