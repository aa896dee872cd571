/*
 * Builds and serves a 45-slot chest menu for placing spawn points, and turns clicks in it into
 * calls to SetSpawn.setPlayerSpawn. Using an emerald whose display name is "§cSetSpawn" calls
 * inventury, which fills each button from whether SetSpawn.spawn contains a "<key>.spawn.world"
 * path and then opens the menu. Set points get wool with data value 5 and a "§a" name prefix;
 * unset points get wool with data value 14 and a "§c" prefix. A click inside the menu is
 * cancelled, and the button's display name is mapped back to a key such as "7", "join" or "dm3"
 * and passed to setPlayerSpawn. The menu is then rebuilt and reopened so the button shows the new
 * state. One Inventory per listener instance is reused for every player and every rebuild.
 */
package de.Caltaren;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Both handlers share the inv field: onInteract fills and opens it through inventury, and onClick
 * recognises it by title and refills it the same way.
 */
public class SpawnGui implements Listener {

	
	/**
	 * Created once per listener instance when the field is initialised, not per player or per
	 * opening. The title must match the literal that onClick compares against. Changing one
	 * without the other stops clicks from being handled and stops them from being cancelled.
	 */
	Inventory inv = Bukkit.createInventory(null, 45, "§b§eSet Spawns");

	
	/**
	 * Entry point to the menu: reacts only to an emerald whose display name is exactly
	 * "§cSetSpawn", including its colour code.
	 */
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		Player p = e.getPlayer();	
		// The material is tested first, so interactions without an emerald never reach the item
		// and meta lookups below.
		if (e.getMaterial() == Material.EMERALD){
			// The literal is the receiver of equals, so an emerald with no custom display name
			// yields false here instead of throwing.
			if ("§cSetSpawn".equals(e.getItem().getItemMeta().getDisplayName())){
				inventury(p);
				
				
				}
			}
		
	}
	/**
	 * Handles clicks while the spawn menu is open. Every click that passes the title check is
	 * cancelled, whether or not it matches a button.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e){
		// The cast assumes the clicker is a Player, since setPlayerSpawn and inventury both take
		// one.
		Player p = (Player) e.getWhoClicked();
		// Clicks outside the window carry no slot item to read, so they leave before the title
		// check and are not cancelled.
		if (e.getSlotType().equals(InventoryType.SlotType.OUTSIDE)){
			return;
		}else {
		
			// The menu is recognised only by its title, compared case-insensitively against the
			// same literal used to create inv. getInventory is the top inventory of the view, so
			// clicks in the player's own inventory while this menu is open also pass.
			if (e.getInventory().getName().equalsIgnoreCase("§b§eSet Spawns")) {
				// Cancelling keeps the wool buttons from being taken or moved. It runs before any
				// name matching, so even unmatched clicks in the window stay cancelled.
				e.setCancelled(true);
				// Only items with meta go on to name matching and the rebuild below. Other clicks
				// stay cancelled and the menu is left as it is.
				if (e.getCurrentItem().hasItemMeta()) {
					// s can be null when the item has meta but no display name. Every comparison
					// below calls equals on a literal, so a null name matches nothing and throws
					// nothing.
					String s = e.getCurrentItem().getItemMeta().getDisplayName();
				
					// Both the "§c" (unset) and "§a" (set) names are accepted, so a button works
					// whether or not its point exists yet. Each key passed here is the prefix
					// inventury checks, e.g. "1" with "1.spawn.world". The checks are separate ifs
					// rather than else-if, but each literal belongs to one button, so at most one
					// matches.
					if ("§cSpawn 1".equals(s) || "§aSpawn 1".equals(s)){
						SetSpawn.setPlayerSpawn(p,"1");
						
					}
					if ("§cSpawn 2".equals(s) || "§aSpawn 2".equals(s)){
						SetSpawn.setPlayerSpawn(p,"2");
						
					}
					if ("§cSpawn 3".equals(s) || "§aSpawn 3".equals(s)){
						SetSpawn.setPlayerSpawn(p,"3");
						
					}
					if ("§cSpawn 4".equals(s) || "§aSpawn 4".equals(s)){
						SetSpawn.setPlayerSpawn(p,"4");
						
					}
					if ("§cSpawn 5".equals(s) || "§aSpawn 5".equals(s)){
						SetSpawn.setPlayerSpawn(p,"5");
						
					}
					if ("§cSpawn 6".equals(s) || "§aSpawn 6".equals(s)){
						SetSpawn.setPlayerSpawn(p,"6");
						
					}
					if ("§cSpawn 7".equals(s) || "§aSpawn 7".equals(s)){
						SetSpawn.setPlayerSpawn(p,"7");
						
					}
					if ("§cSpawn 8".equals(s) || "§aSpawn 8".equals(s)){
						SetSpawn.setPlayerSpawn(p,"8");
						
					}
					if ("§cSpawn 9".equals(s) || "§aSpawn 9".equals(s)){
						SetSpawn.setPlayerSpawn(p,"9");
					
					}
					// Two-digit keys are passed as plain strings, "10" through "24", with no
					// padding, matching the "10.spawn.world" style paths checked in inventury.
					if ("§cSpawn 10".equals(s) || "§aSpawn 10".equals(s)) {
						SetSpawn.setPlayerSpawn(p, "10");
						
					}
					if ("§cSpawn 11".equals(s) || "§aSpawn 11".equals(s)){
						SetSpawn.setPlayerSpawn(p,"11");
						
					}
					if ("§cSpawn 12".equals(s) || "§aSpawn 12".equals(s)){
						SetSpawn.setPlayerSpawn(p,"12");
						
					}
					if ("§cSpawn 13".equals(s) || "§aSpawn 13".equals(s)){
						SetSpawn.setPlayerSpawn(p,"13");
				
					}
					if ("§cSpawn 14".equals(s) || "§aSpawn 14".equals(s)){
						SetSpawn.setPlayerSpawn(p,"14");
				
					}
					if ("§cSpawn 15".equals(s) || "§aSpawn 15".equals(s)){
						SetSpawn.setPlayerSpawn(p,"15");
				
					}
					if ("§cSpawn 16".equals(s) || "§aSpawn 16".equals(s)){
						SetSpawn.setPlayerSpawn(p,"16");
				
					}
					if ("§cSpawn 17".equals(s) || "§aSpawn 17".equals(s)){
						SetSpawn.setPlayerSpawn(p,"17");
				
					}
					if ("§cSpawn 18".equals(s) || "§aSpawn 18".equals(s)){
						SetSpawn.setPlayerSpawn(p,"18");
				
					}
					if ("§cSpawn 19".equals(s) || "§aSpawn 19".equals(s)){
						SetSpawn.setPlayerSpawn(p,"19");
					
					}
					if ("§cSpawn 20".equals(s) || "§aSpawn 20".equals(s)){
						SetSpawn.setPlayerSpawn(p,"20");
					
					}
					if ("§cSpawn 21".equals(s) || "§aSpawn 21".equals(s)){
						SetSpawn.setPlayerSpawn(p,"21");
					
					}
					if ("§cSpawn 22".equals(s) || "§aSpawn 22".equals(s)){
						SetSpawn.setPlayerSpawn(p,"22");
					
					}
					if ("§cSpawn 23".equals(s) || "§aSpawn 23".equals(s)){
						SetSpawn.setPlayerSpawn(p,"23");
					
					}
					if ("§cSpawn 24".equals(s) || "§aSpawn 24".equals(s)){
						SetSpawn.setPlayerSpawn(p,"24");
					
					}
					// The join, spectator, deathmatch and hologram buttons map to the word keys
					// "join", "spec", "dm1"–"dm4" and "holo" rather than numbers.
					if ("§cJoinSpawn".equals(s) || "§aJoinSpawn".equals(s)){
						SetSpawn.setPlayerSpawn(p,"join");
					
					}
					if ("§cSpectatorSpawn".equals(s) || "§aSpectatorSpawn".equals(s)){
						SetSpawn.setPlayerSpawn(p,"spec");
					
					}
					if ("§cDeathMatch 1".equals(s) || "§aDeathMatch 1".equals(s)){
						SetSpawn.setPlayerSpawn(p, "dm1");
					
					}
					if ("§cDeathMatch 2".equals(s) || "§aDeathMatch 2".equals(s)){
						SetSpawn.setPlayerSpawn(p,"dm2");
					
					}
					if ("§cDeathMatch 3".equals(s) || "§aDeathMatch 3".equals(s)){
						SetSpawn.setPlayerSpawn(p,"dm3");
					
					}
					if ("§cDeathMatch 4".equals(s) || "§aDeathMatch 4".equals(s)){
						SetSpawn.setPlayerSpawn(p,"dm4");
					
					}
					// The button is named "Hologramm 1", but the key sent is "holo", which matches
					// the "holo.spawn.world" check at the top of inventury.
					if ("§cHologramm 1".equals(s) || "§aHologramm 1".equals(s)){
						SetSpawn.setPlayerSpawn(p,"holo");
					
					}
					
					// Runs after any click on an item with meta, even when no name matched. The
					// menu is refilled from the current SetSpawn.spawn contents and reopened, so a
					// just-set point turns from the "§c" to the "§a" form.
					inventury(p);
				}
			}
			
		}
	}
		/**
		 * Writes one button per key into inv, then opens it for p. Each block checks one
		 * "<key>.spawn.world" path and writes a fresh ItemStack to a fixed slot, replacing
		 * whatever was there. Every block uses a different slot, so the order of the blocks does
		 * not affect the result. Slots 21–23, 27–30, 32–35, 38, 40 and 42 are never written here.
		 */
		public void inventury(Player p) {
			// The hologram button goes to slot 39, the middle of the bottom row (slots 36–44).
			if (SetSpawn.spawn.contains("holo.spawn.world")){
				// The set and unset branches differ only in the wool data value (5 or 14) and the
				// name prefix ("§a" or "§c"). onClick strips that difference by accepting both
				// names.
				ItemStack Spawn1 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn1Meta = Spawn1.getItemMeta();
				Spawn1Meta.setDisplayName("§aHologramm 1");
				Spawn1.setItemMeta(Spawn1Meta);
				inv.setItem(39, Spawn1);
			} else {
				ItemStack Spawn1 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn1Meta = Spawn1.getItemMeta();
				Spawn1Meta.setDisplayName("§cHologramm 1");
				Spawn1.setItemMeta(Spawn1Meta);
				inv.setItem(39, Spawn1);
			}
			// Worked case: if SetSpawn.spawn contains "1.spawn.world", slot 0 gets "§aSpawn 1";
			// clicking it sends key "1" back to setPlayerSpawn. Otherwise slot 0 gets "§cSpawn 1",
			// which maps to the same key.
			if (SetSpawn.spawn.contains("1.spawn.world")){
				ItemStack Spawn1 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn1Meta = Spawn1.getItemMeta();
				Spawn1Meta.setDisplayName("§aSpawn 1");
				Spawn1.setItemMeta(Spawn1Meta);
				inv.setItem(0, Spawn1);
			} else {
				ItemStack Spawn1 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn1Meta = Spawn1.getItemMeta();
				Spawn1Meta.setDisplayName("§cSpawn 1");
				Spawn1.setItemMeta(Spawn1Meta);
				inv.setItem(0, Spawn1);
			}
			
			// For spawns 1 through 21 the slot is the spawn number minus one. So 2 goes to slot 1,
			// 9 to slot 8, the end of the top row.
			if (SetSpawn.spawn.contains("2.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpawn 2");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(1, Spawn2);	
			}else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpawn 2");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(1, Spawn2);	
			}
			if (SetSpawn.spawn.contains("3.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpawn 3");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(2, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpawn 3");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(2, Spawn2);	
			}
			if (SetSpawn.spawn.contains("4.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpawn 4");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(3, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpawn 4");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(3, Spawn2);	
			}
			if (SetSpawn.spawn.contains("5.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpawn 5");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(4, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpawn 5");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(4, Spawn2);	
			}
			if (SetSpawn.spawn.contains("6.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpawn 6");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(5, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpawn 6");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(5, Spawn2);	
			}
			if (SetSpawn.spawn.contains("7.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpawn 7");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(6, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpawn 7");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(6, Spawn2);	
			}
			if (SetSpawn.spawn.contains("8.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpawn 8");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(7, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpawn 8");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(7, Spawn2);	
			}
			if (SetSpawn.spawn.contains("9.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpawn 9");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(8, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpawn 9");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(8, Spawn2);	
			}
			// Spawn 10 lands in slot 9, the first slot of the second row, because inventories are
			// indexed row by row in rows of nine.
			if (SetSpawn.spawn.contains("10.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpawn 10");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(9, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpawn 10");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(9, Spawn2);	
			}
			if (SetSpawn.spawn.contains("11.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpawn 11");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(10, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpawn 11");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(10, Spawn2);	
			}
			if (SetSpawn.spawn.contains("12.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpawn 12");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(11, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpawn 12");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(11, Spawn2);	
			}if (SetSpawn.spawn.contains("13.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpawn 13");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(12, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpawn 13");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(12, Spawn2);	
			}if (SetSpawn.spawn.contains("14.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpawn 14");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(13, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpawn 14");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(13, Spawn2);	
			}if (SetSpawn.spawn.contains("15.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpawn 15");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(14, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpawn 15");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(14, Spawn2);	
			}
			if (SetSpawn.spawn.contains("16.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpawn 16");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(15, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpawn 16");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(15, Spawn2);	
			}
			if (SetSpawn.spawn.contains("17.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpawn 17");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(16, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpawn 17");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(16, Spawn2);	
			}
			if (SetSpawn.spawn.contains("18.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpawn 18");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(17, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpawn 18");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(17, Spawn2);	
			}
			if (SetSpawn.spawn.contains("19.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpawn 19");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(18, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpawn 19");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(18, Spawn2);	
			}
			if (SetSpawn.spawn.contains("20.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpawn 20");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(19, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpawn 20");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(19, Spawn2);	
			}
			// Spawn 21 takes slot 20, the last slot that follows the number-minus-one rule.
			if (SetSpawn.spawn.contains("21.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpawn 21");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(20, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpawn 21");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(20, Spawn2);	
			}
			// Spawn 22 jumps to slot 24 instead of 21, so spawns 22–24 fill slots 24–26 at the
			// right end of the third row. Slots 21–23 stay unwritten.
			if (SetSpawn.spawn.contains("22.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpawn 22");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(24, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpawn 22");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(24, Spawn2);	
			}
			if (SetSpawn.spawn.contains("23.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpawn 23");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(25, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpawn 23");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(25, Spawn2);	
			}
			if (SetSpawn.spawn.contains("24.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpawn 24");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(26, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpawn 24");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(26, Spawn2);	
			}
			// The join button, in slot 31 (centre of the fourth row), is the only one given lore
			// and an enchantment. Both are applied in both branches, so only the wool data value
			// and name prefix show whether it is set.
			if (SetSpawn.spawn.contains("join.spawn.world")){
				ArrayList<String> Join = new ArrayList<String>();
				Join.add("use as last time");
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aJoinSpawn");
					Spawn2Meta.setLore(Join);
					// The final true allows the level restriction to be ignored. The enchantment
					// changes only the item's look here, and onClick compares display names only,
					// so neither it nor the lore affects click matching.
					Spawn2Meta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(31, Spawn2);	
			} else {
				ArrayList<String> Join = new ArrayList<String>();
				Join.add("use as last time");
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cJoinSpawn");
					Spawn2Meta.setLore(Join);
					Spawn2Meta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(31, Spawn2);	
			}
			// The spectator button sits in slot 41, two to the right of the hologram button in the
			// bottom row.
			if (SetSpawn.spawn.contains("spec.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aSpectatorSpawn");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(41, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cSpectatorSpawn");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(41, Spawn2);	
			}
			
			// Deathmatch points 1 and 2 take the left corner slots 36 and 37 of the bottom row.
			// Points 3 and 4 take the right corner slots 43 and 44.
			if (SetSpawn.spawn.contains("dm1.spawn.world")){
				ItemStack Spawn1 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn1Meta = Spawn1.getItemMeta();
				Spawn1Meta.setDisplayName("§aDeathMatch 1");
				Spawn1.setItemMeta(Spawn1Meta);
				inv.setItem(36, Spawn1);
			} else {
				ItemStack Spawn1 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn1Meta = Spawn1.getItemMeta();
				Spawn1Meta.setDisplayName("§cDeathMatch 1");
				Spawn1.setItemMeta(Spawn1Meta);
				inv.setItem(36, Spawn1);
			}
			
			if (SetSpawn.spawn.contains("dm2.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aDeathMatch 2");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(37, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cDeathMatch 2");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(37, Spawn2);	
			}
			if (SetSpawn.spawn.contains("dm3.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aDeathMatch 3");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(43, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cDeathMatch 3");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(43, Spawn2);	
			}
			if (SetSpawn.spawn.contains("dm4.spawn.world")){
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 5);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§aDeathMatch 4");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(44, Spawn2);	
			} else {
				ItemStack Spawn2 = new ItemStack(Material.WOOL,1,(short) 14);
				ItemMeta Spawn2Meta = Spawn2.getItemMeta();
					Spawn2Meta.setDisplayName("§cDeathMatch 4");
					Spawn2.setItemMeta(Spawn2Meta);
					inv.setItem(44, Spawn2);	
			}
			// The menu is opened only after every slot has been written, so the player sees the
			// state of every key as read in this call.
			p.openInventory(inv);
		
	}

}
