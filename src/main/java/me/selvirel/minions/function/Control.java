/*
 * Holds the per-stand state shared across the plugin and the block helpers the mining task uses.
 * Right-clicking a block with the stone minion item spawns an equipped small armor stand on top of
 * it and registers it in all three maps. The mining task then uses the space checks, neighbour
 * lists, random pick and head turning. Every helper works on the same ring of eight horizontal
 * neighbours built by getSurroundingblocks.
 */
package me.selvirel.minions.function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;
import org.bukkit.util.Vector;

public class Control implements Listener{
	/**
	 * Stand to the material it mines and places; CreateMinion and loadData add each stand to all
	 * three maps together.
	 */
	public static HashMap<ArmorStand, Material> minions = new HashMap<ArmorStand, Material>();
	/**
	 * Passes since the stand last acted, kept between 0 and 3 by the mining task.
	 */
	public static HashMap<ArmorStand, Integer> mintime = new HashMap<ArmorStand, Integer>();
	/**
	 * Blocks mined and not yet collected from the storage inventory.
	 */
	public static HashMap<ArmorStand, Integer> blocksmined = new HashMap<ArmorStand, Integer>();
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// ItemStack.equals also compares the amount, so the held stack must match
		// Items.StoneMinion in amount as well as type and meta.
		if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK)&&p.getInventory().getItemInHand().equals(Items.StoneMinion)){
			p.getItemInHand().setType(Material.AIR);
			Block b = e.getClickedBlock();
			CreateMinion(b,Material.STONE,Items.StoneMinion);
			p.getItemInHand().setAmount(0);
			// Cancelling stops the normal use of the clicked block.
			e.setCancelled(true);
		}
	}
	
	public void CreateMinion(Block b, Material m,ItemStack item) {
		// Spawned one block up, so the clicked block becomes the centre of the ring the task
		// checks at the stand's location minus one.
		ArmorStand as = (ArmorStand) b.getWorld().spawnEntity(b.getLocation().add(0, 1, 0), EntityType.ARMOR_STAND);
		as.setArms(true);
		as.setGravity(false);
		as.setSmall(true);
		as.setItemInHand(new ItemStack(Material.IRON_PICKAXE));
		// Armour pieces come from Items, coloured through Items.colormin keyed by the material.
		as.setChestplate(Items.GiveChestplateMinion(Items.colormin.get(m)));
		as.setLeggings(Items.GiveLeggingsMinion(Items.colormin.get(m)));
		as.setBoots(Items.GiveBootsMinion(Items.colormin.get(m)));
		as.setHelmet(item);
		minions.put(as, m);
		mintime.put(as,0);
		blocksmined.put(as, 0);
	}
	
	
	/**
	 * Counts ring blocks that are air or m and passes only if all eight are; e.g. six stone and
	 * two air give 8 and pass, while one dirt gives 7 and fails.
	 */
	public static boolean EnoughSpaceCheck(Block b, Material m) {
		List<Block> allb = getSurroundingblocks(b);
		int check = 0;
		for(Block bm: allb) {
			if(bm.getType().equals(m)||bm.getType().equals(Material.AIR))
				check++;
		}
		if(check==8) return true;
		else return false;
	}
	
	/**
	 * Passes only if all eight ring blocks are m, meaning there is nothing left to place.
	 */
	public static boolean allSameFilledBlocks(Block b, Material m) {
		List<Block> allb = getSurroundingblocks(b);
		int check = 0;
		for(Block bm: allb) {
			if(bm.getType().equals(m))
				check++;
		}
		if(check==8) return true;
		else return false;
	}
	/**
	 * Picks one element uniformly at random, or returns null for a null or empty list.
	 */
	public static Block PickABlock(List<Block> blocks) {
        if (blocks != null && !blocks.isEmpty()) {
            Random random = new Random();
            return blocks.get(random.nextInt(blocks.size()));
        } else {
            return null;
        }
    }
	
	/**
	 * Keeps only the air blocks of the ring; the result may be empty.
	 */
	public static List<Block> getSurroundingAirBlocks(Location m){
		List<Block> allb = getSurroundingblocks(m.getBlock());
		List<Block> allab = new ArrayList<Block>();
		for(Block b: allb) {
			if(b.getType().equals(Material.AIR)) {
				allab.add(b);
			}
		}
		return allab;
	}
	
	/**
	 * Returns the eight horizontal neighbours at the same height, the four edges before the four
	 * corners, leaving out the centre block itself.
	 */
	public static List<Block> getSurroundingblocks(Block block) {
        List<Block> surroundingBlocks = new ArrayList<Block>();
        World world = block.getWorld();
        Location loc = block.getLocation();
		int y = loc.getBlockY(), x = loc.getBlockX(), z = loc.getBlockZ();
        int offsets[][] = new int[][]{{1, 0}, {-1, 0}, {0, 1}, {0, -1},
                {1, 1}, {-1, -1}, {1, -1}, {-1, 1}};

        for (int offset[]: offsets) {
            // For a centre at (10, 64, -5), the first entry is (11, 64, -5) and the last is (9,
            // 64, -4).
            Block surroundingBlock = world.getBlockAt(x + offset[0], y, z + offset[1]);
            surroundingBlocks.add(surroundingBlock);
        }

        return surroundingBlocks;
    }
	
	public static void makeArmorStandLookAtBlock(ArmorStand armorStand, Block targetBlock) {
        Location armorStandLocation = armorStand.getLocation();
        Location targetLocation = targetBlock.getLocation().add(0.5, 0.5, 0.5); // Target block center

        // Calculate the direction vector from the armor stand to the target block
        Vector direction = targetLocation.toVector().subtract(armorStandLocation.toVector());

        // Calculate the yaw angle in degrees
        float yaw = (float) Math.toDegrees(Math.atan2(-direction.getX(), direction.getZ()));

        // Calculate the pitch angle in degrees
        double distanceXZ = Math.sqrt(direction.getX() * direction.getX() + direction.getZ() * direction.getZ());
        // Pitch is positive when the target is below, e.g. 1.5 down at 1.5 across gives 45
        // degrees; a target straight along +X gives a yaw of -90 degrees.
        float pitch = (float) Math.toDegrees(Math.atan2(-direction.getY(), distanceXZ));

        // Apply the pitch angle to the armor stand's head pose
        EulerAngle headPose = new EulerAngle(Math.toRadians(pitch), 0, 0);
        armorStand.setHeadPose(headPose);

        // Apply the yaw angle to the armor stand's location
        Location newLocation = armorStandLocation.clone();
        newLocation.setYaw(yaw);
        // The stand keeps its position and only its yaw changes, which turns its body toward the
        // block.
        armorStand.teleport(newLocation);
    }
		
	


	
	

	
}
