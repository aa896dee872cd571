/*
 * Lets spectators teleport to tributes. teleporter puts a named compass in hotbar slot 0.
 * Right-clicking it opens a 27-slot menu with a head for each tribute in Ingame. Clicking a head
 * sends the spectator to the tribute of that name. The compass, the menu title and both checks all
 * use the same name string.
 */
package de.compass;

import de.player.Ingame;
import de.player.Spectator;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class compass implements Listener {

	/**
	 * Changing this string changes which compasses and menus the two handlers recognise, since
	 * both match on it.
	 */
	static String name = "§aTeleporter";

	/**
	 * Gives the spectator the teleporter compass in the first hotbar slot.
	 */
	public static void teleporter(Player p) {
		ItemStack item = new ItemStack(Material.COMPASS);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		p.getInventory().setItem(0, item);
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (!(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) return;
		if (!Spectator.Spectator.contains(p) || e.getMaterial() != Material.COMPASS) return;
		if (!name.equals(e.getItem().getItemMeta().getDisplayName())) return;
		// One head a tribute, named after them.
		Inventory inv = Bukkit.createInventory(null, 27, name);
		// Stops at 27 so no slot falls outside the menu; tributes after the first 27 in Ingame get
		// no head.
		for (int i = 0; i < Ingame.Ingame.size() && i < 27; i++) {
			ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			ItemMeta meta = head.getItemMeta();
			meta.setDisplayName(Ingame.Ingame.get(i).getName());
			head.setItemMeta(meta);
			inv.setItem(i, head);
		}
		p.openInventory(inv);
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if (!e.getInventory().getName().equals(name) || e.getSlotType() == InventoryType.SlotType.OUTSIDE) return;
		e.setCancelled(true);
		Player p = (Player) e.getWhoClicked();
		Player target = Bukkit.getServer().getPlayer(e.getCurrentItem().getItemMeta().getDisplayName());
		// The name is checked again against Ingame, so a head for a player who has since left the
		// round moves no one.
		if (target != null && Ingame.Ingame.contains(target)) {
			p.closeInventory();
			p.teleport(target.getLocation());
		}
	}
}
