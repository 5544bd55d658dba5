/*
 * Drives the minion plugin on stubbed Bukkit: each test gets a new world, a stone block at the
 * origin with the ring Control reports around it, a player on top and a fresh Main, then fires
 * events and ticks the scheduler. Control's maps are static, so enable clears minions and disable
 * deletes data.yml.
 */
package me.selvirel.minions;

import static org.bukkit.Bukkit.*;
import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import java.io.File;
import java.util.List;

import me.selvirel.minions.function.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.*;

public class MinionsTest {
	World world = createWorld("world");
	Block centre = world.getBlockAt(0, 64, 0);
	List<Block> ring = Control.getSurroundingblocks(centre);
	Player player = new Player(new Location(world, 0.5, 65, 0.5));
	Main plugin;

	@Before
	public void enable() {
		Control.minions.clear();
		centre.setType(STONE);
		getPluginManager().enablePlugin(plugin = new Main());
	}

	@After
	public void disable() {
		getPluginManager().disablePlugin(plugin);
		new File("plugins/Minions/data.yml").delete();
	}

	boolean call(Event event) {
		getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	ArmorStand place(ItemStack hand, Action action) {
		player.getInventory().setItem(0, hand);
		// The event must be cancelled exactly when the stone minion is right-clicked onto a block,
		// so other items and actions stay uncancelled.
		assertEquals(action == RIGHT_CLICK_BLOCK && hand == Items.StoneMinion, call(new PlayerInteractEvent(player, action, centre)));
		// A zero vertical range finds only a stand at the player's exact height, y 65, one above
		// the clicked block.
		List<Entity> near = world.getNearbyEntities(player.getLocation(), 0.5, 0, 0.5);
		return near.isEmpty() ? null : (ArmorStand) near.get(0);
	}

	ArmorStand place() {
		return place(Items.StoneMinion, RIGHT_CLICK_BLOCK);
	}

	int countAfter(int passes, Material m) {
		// A pass is 20 ticks, so countAfter(4, m) runs 80 ticks before counting; zero passes only
		// counts.
		for(int i = 0; i < 20 * passes; i++) getScheduler().tick();
		return (int) ring.stream().filter(b -> b.getType() == m).count();
	}

	@Test
	public void placesMinionWithStoneMinionOnly() {
		assertNull(place(new ItemStack(STONE), RIGHT_CLICK_BLOCK));
		assertNull(place(Items.StoneMinion, LEFT_CLICK_BLOCK));
		ArmorStand stand = place();
		assertEquals("Stone Minion", stand.getHelmet().getItemMeta().getDisplayName());
		assertEquals(STONE, Control.minions.get(stand));
		assertEquals(AIR, player.getItemInHand().getType());
	}

	@Test
	public void loopFillsMinesAndWarns() {
		ArmorStand stand = place();
		assertEquals(0, countAfter(3, STONE));
		assertEquals(1, countAfter(1, STONE));
		ring.forEach(b -> b.setType(STONE));
		// With the whole ring stone, 80 more ticks leave seven, so one block was mined and
		// credited to this stand.
		assertEquals(7, countAfter(4, STONE));
		assertEquals(1, (int) Control.blocksmined.get(stand));
		Location mined = ring.stream().filter(b -> b.getType() == AIR).findFirst().get().getLocation();
		// Its yaw, in radians, must match atan2(-x - 0.5, z + 0.5) for the mined block's x and z,
		// within 1e-4.
		assertEquals(Math.atan2(-mined.getX() - 0.5, mined.getZ() + 0.5), Math.toRadians(stand.getLocation().getYaw()), 1e-4);
		ring.get(0).setType(CHEST);
		countAfter(1, AIR);
		assertEquals("Not enough Space!!", stand.isCustomNameVisible() ? stand.getCustomName() : null);
		ring.get(0).setType(AIR);
		countAfter(1, AIR);
		assertFalse(stand.isCustomNameVisible());
		stand.remove();
		// Java evaluates the left argument first, so this compares counts before and after 80
		// ticks: a removed stand must mine nothing.
		assertEquals(countAfter(0, STONE), countAfter(4, STONE));
	}

	@Test
	public void commands() {
		dispatchCommand(player, "minion");
		assertTrue(call(new InventoryClickEvent(player, player.getOpenInventory(), 0)));
		assertEquals(Items.StoneMinion, player.getItemInHand());
		ring.get(0).setType(STONE);
		dispatchCommand(player, "checkspace");
		ring.get(1).setType(CHEST);
		dispatchCommand(player, "checkspace");
		assertEquals("[Enough space: true, Enough space: false]", player.getMessages().toString());
		dispatchCommand(player, "markblocks");
		assertEquals(8, countAfter(0, GLASS));
	}

	@Test
	public void storagePaysOutAfterOtherClicks() {
		ArmorStand stand = place();
		Control.blocksmined.put(stand, 3);
		// A second stand at the same spot is no registered minion, so clicking it must open
		// nothing.
		call(new PlayerInteractAtEntityEvent(player, world.spawnEntity(stand.getLocation(), EntityType.ARMOR_STAND)));
		assertNull(player.getOpenInventory());
		call(new PlayerInteractAtEntityEvent(player, stand));
		Inventory storage = player.getOpenInventory();
		assertEquals("Stone mined:3", storage.getItem(24).getItemMeta().getDisplayName());
		assertTrue(call(new InventoryClickEvent(player, storage, 19)));
		player.getInventory().setItem(1, new ItemStack(CHEST));
		// While the storage is open this clicks the player's own inventory, and the payout below
		// must still work.
		call(new InventoryClickEvent(player, player.getInventory(), 1));
		assertTrue(call(new InventoryClickEvent(player, storage, 24)));
		assertEquals(new ItemStack(STONE, 3), player.getItemInHand());
		assertEquals(0, (int) Control.blocksmined.get(stand));
		assertNull(player.getOpenInventory());
	}

	@Test
	public void minionsAreFoundAfterRestart() {
		ArmorStand stand = place();
		getPluginManager().disablePlugin(plugin);
		YamlConfiguration data = YamlConfiguration.loadConfiguration(new File("plugins/Minions/data.yml"));
		assertEquals("{x=0, y=65, z=0, world=world, type=STONE}", data.get("Locations.0").toString());
		Control.mintime.put(stand, 2);
		// A second Main must find the saved stand again and reset its mintime of 2; @After then
		// disables this new instance.
		enable();
		assertEquals(STONE, Control.minions.get(stand));
		assertEquals(0, (int) Control.mintime.get(stand));
	}
}
