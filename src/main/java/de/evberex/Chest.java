/*
 * Keeps one loot inventory per chest location. An in-game player's right-click on a block whose id
 * equals BlockID from chest.yml is cancelled during protection, ingame or deathmatch, and that
 * location's stored inventory opens instead. The first opener of a location causes fill to build
 * the loot. That player's count in chest also goes up by one, and their scoreboard is redrawn.
 * Later openers get the same inventory, so loot taken by one player is gone for everyone until
 * sgchest is cleared.
 */
package de.evberex;

import de.dorraro.GameStatus;
import de.player.Ingame;
import de.ssg.ChestFile;
import de.taldevex.PlayerScoreboard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Chest implements Listener {

	/**
	 * The loot of each chest already opened, by block location; Refill clears it.
	 */
	public static HashMap<Location, Inventory> sgchest = new HashMap<Location, Inventory>();
	/**
	 * How many chests each player has filled this round.
	 */
	public static HashMap<Player, Integer> chest = new HashMap<Player, Integer>();

	@EventHandler
	public void onOpen(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (e.getAction() != Action.RIGHT_CLICK_BLOCK || !Ingame.Ingame.contains(p)) return;
		if (GameStatus.s != "protection" && GameStatus.s != "ingame" && GameStatus.s != "deathmatch") return;
		if (e.getClickedBlock().getType().getId() != ChestFile.item.getInt("BlockID")) return;
		e.setCancelled(true);
		Location loc = e.getClickedBlock().getLocation();
		if (!sgchest.containsKey(loc)) {
			sgchest.put(loc, fill());
			chest.put(p, chest.containsKey(p) ? chest.get(p) + 1 : 1);
			PlayerScoreboard.SB(p);
		}
		p.openInventory(sgchest.get(loc));
	}

	/**
	 * Between 1 and MaxItemsInChest entries of Items ("id:amount"), drawn at random into random
	 * slots.
	 */
	private Inventory fill() {
		Inventory inv = Bukkit.createInventory(null, 27, "Chest");
		List<String> items = ChestFile.item.getStringList("Items");
		List<Integer> slots = new ArrayList<Integer>();
		for (int i = 0; i < 27; i++) {
			slots.add(i);
		}
		Collections.shuffle(slots);
		Random r = new Random();
		// Example: MaxItemsInChest 5 gives nextInt(5), so 1 to 5 entries. Values below 1 count as
		// 1 and values above 27 as 27, so the loop never runs past the 27 shuffled slots.
		int count = 1 + r.nextInt(Math.max(1, Math.min(27, ChestFile.item.getInt("MaxItemsInChest"))));
		for (int i = 0; i < count && !items.isEmpty(); i++) {
			// Entries are drawn with replacement, so one entry can fill several slots.
			String[] entry = items.get(r.nextInt(items.size())).split(":");
			inv.setItem(slots.get(i), new ItemStack(Material.getMaterial(Integer.valueOf(entry[0])), Integer.valueOf(entry[1])));
		}
		return inv;
	}
}
