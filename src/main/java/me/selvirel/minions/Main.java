/*
 * Runs a Bukkit plugin whose "minions" are small armor stands that mine and refill the ring of
 * blocks around the block they stand on. onEnable registers the listeners and commands, starts a
 * repeating task, then restores saved stands from the config. The shared state is the three static
 * maps in Control, keyed by stand. Each pass of the task checks each stand's ring and, on every
 * fourth pass, either mines one neighbour or fills one air neighbour with the stand's material.
 * onDisable writes each tracked stand's block position, world and material back under Locations.
 */
package me.selvirel.minions;

import java.util.Collection;
import java.util.List;

import me.selvirel.minions.function.Cmds;
import me.selvirel.minions.function.Control;
import me.selvirel.minions.function.Gui;
import me.selvirel.minions.function.Items;
import me.selvirel.minions.function.MinionInteract;
import me.selvirel.minions.util.ConfigUtil;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public ConfigUtil data;
	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(new Control(), this);
		Bukkit.getPluginManager().registerEvents(new Gui(), this);
		Bukkit.getPluginManager().registerEvents(new MinionInteract(), this);
		this.getCommand("minion").setExecutor(new Cmds());
		this.getCommand("checkspace").setExecutor(new Cmds());
		this.getCommand("markblocks").setExecutor(new Cmds());
		Items.init();
		// The task first runs one tick later, after onEnable returns, so stands that loadData
		// registers below are picked up by its first pass.
		miningLoop();
		data = new ConfigUtil(this);
		// With no Locations section, nothing is restored and the maps start empty.
		if(data.getConfig()!=null&&data.getConfig().getConfigurationSection("Locations")!=null) {
			loadData();
		}
	}
	
	@Override
	public void onDisable() {
		// The running index becomes the key under Locations, so stands are saved as 0, 1, 2 and so
		// on.
		int i = 0;
		for(ArmorStand stand: Control.minions.keySet()) {
			// Casting drops any fraction; stands made by Control are spawned on whole-number block
			// corners, so their coordinates survive exactly.
			data.getConfig().set("Locations."+i+".x", (int)stand.getLocation().getX());
			data.getConfig().set("Locations."+i+".y", (int)stand.getLocation().getY());
			data.getConfig().set("Locations."+i+".z", (int)stand.getLocation().getZ());
			data.getConfig().set("Locations."+i+".world", stand.getLocation().getWorld().getName());
			// The enum name written here is read back with Material.valueOf in loadData.
			data.getConfig().set("Locations."+i+".type", Control.minions.get(stand).toString());
			data.saveConfig();
			i++;
		}
	}
	
	 public void miningLoop() {
		 // Runs on the main thread after a 1 tick delay, then every 20 ticks (about once a second
		 // at normal tick rate).
		 Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
			 @Override
			 public void run() {
				 // Dead stands are dropped from minions before the loop, so killed minions stop
				 // acting.
				 Control.minions.keySet().removeIf(ArmorStand::isDead);
				 for(ArmorStand stand: Control.minions.keySet()) {
					 // The ring is centred on the block under the stand and must hold only air or
					 // the minion's material.
					 if(Control.EnoughSpaceCheck(stand.getLocation().add(0,-1,0).getBlock(), Control.minions.get(stand))==true) {
						 stand.setCustomNameVisible(false);
						 // mintime counts passes since the last action; for example 3 becomes 4,
						 // triggers an action and is reset to 0, giving one action every four
						 // passes.
						 int time = Control.mintime.get(stand);
						 Control.mintime.remove(stand);
						 Control.mintime.put(stand, time+1);
						 if(Control.mintime.get(stand)>=4) {
							 Control.mintime.remove(stand);
							 Control.mintime.put(stand, 0);
							 // When all eight are filled, one is mined. Otherwise the space check
							 // has already passed, so at least one ring block is air and the
							 // random pick below cannot be null.
							 if(Control.allSameFilledBlocks(stand.getLocation().add(0,-1,0).getBlock(), Control.minions.get(stand))==true) {
							 List<Block> allb = Control.getSurroundingblocks(stand.getLocation().add(0,-1,0).getBlock());
							 Block mainb = Control.PickABlock(allb);
							 Control.makeArmorStandLookAtBlock(stand, mainb);
							 // blocksmined grows by one per mined block and is paid out and reset
							 // from the storage inventory.
							 int mined = Control.blocksmined.get(stand);
							 Control.blocksmined.remove(stand);
							 Control.blocksmined.put(stand, mined+1);
							 // Clearing the block leaves the ring part-empty, so later cycles
							 // place blocks until it is full again.
							 mainb.setType(Material.AIR);
						     }
							 else {
								 Block bair = Control.PickABlock(Control.getSurroundingAirBlocks(stand.getLocation().add(0,-1,0)));
								 bair.setType(Control.minions.get(stand));
							 }
						 }
					 }
					 else {
						 stand.setCustomName("Not enough Space!!");
						 stand.setCustomNameVisible(true);
					 }
				 }
				 
			  }
		 }, 1L, 20L);
	 }
	

	 
	 /**
	  * For each saved key, rebuilds the location, loads its chunk so entities there exist, and
	  * registers every armor stand within one block on each axis.
	  */
	 public void loadData() {
		 data.getConfig().getConfigurationSection("Locations").getKeys(false).forEach((key) -> {
			 Material type = Material.valueOf(data.getConfig().getString("Locations."+key+".type"));
			 Location loc = new Location(
					 Bukkit.getWorld(data.getConfig().getString("Locations."+key+".world")),
					 data.getConfig().getInt("Locations."+key+".x"),
					 data.getConfig().getInt("Locations."+key+".y"),
					 data.getConfig().getInt("Locations."+key+".z")
					 );
			 // Shifting by 4 turns a block coordinate into a chunk coordinate, e.g. x 37 gives
			 // chunk 2 and x -1 gives chunk -1.
			 loc.getWorld().loadChunk(loc.getBlockX()>>4, loc.getBlockZ()>>4);
			 Collection<Entity> nearby = loc.getWorld().getNearbyEntities(loc, 1, 1, 1);
			 for(Entity e: nearby) {
				 if(e.getType()==EntityType.ARMOR_STAND) {
					 ArmorStand am = (ArmorStand) e;
					 Control.minions.put(am,type);
					 // Counters are not saved, so restored minions start with nothing mined.
					 Control.mintime.put(am, 0);
					 Control.blocksmined.put(am, 0);
				 }
			 }
		 });
	 }
}
