/*
 * Builds and serves an in-game settings menu for values kept in Config.conf and ChestFile.item.
 * Using an anvil whose display name is "§cConfig" opens a 36-slot inventory. Each item in that
 * inventory shows one setting as its lore. Clicking an item in that inventory changes the setting
 * its display name stands for, saves both files, rebuilds the menu from the new values and cancels
 * the click. Items are matched only by display name and the menu only by its title, so the strings
 * in inventory() and onClick must stay identical. The one static inventory is shared by every
 * player who opens the menu.
 */
package de.torranor;

import de.ssg.ChestFile;
import de.ssg.Config;
import de.ssg.Lang;
import de.ssg.Main;

import java.io.IOException;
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

public class ConfigGui implements Listener{
	
	/**
	 * Created once when the class loads and reused for every player, so a rebuild by one player
	 * replaces the items every open viewer sees. onClick recognises the menu by comparing against
	 * this exact title.
	 */
	static Inventory inv=Bukkit.createInventory(null, 36, "§b§eConfig");
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		Player p=e.getPlayer();
		    // getMaterial() reports the material of the item in hand, so only interactions while
		    // holding an anvil go further.
		    if(e.getMaterial() == Material.ANVIL){
		    	// Putting the literal first makes a null display name compare false instead of
		    	// throwing. This name differs from the inventory title, which is "§b§eConfig".
		    	if("§cConfig".equals(e.getItem().getItemMeta().getDisplayName()))
		    	{
		    		inventory(p);				
		    	}
				    }
		    }
	    
	@EventHandler
	public void onClick(InventoryClickEvent e) {
	    // getWhoClicked() returns a HumanEntity, and this cast assumes the clicker is a Player.
	    Player p = (Player) e.getWhoClicked();
	    // Clicks outside the window carry no slot item, so they return here before
	    // getCurrentItem() is read.
	    if (e.getSlotType().equals(InventoryType.SlotType.OUTSIDE)) {
	        return;
	    }
	    // getInventory() gives the view's top inventory, so clicks in the player's own lower
	    // inventory while this menu is open also pass this test and are handled below.
	    if (e.getInventory().getName().equalsIgnoreCase("§b§eConfig")) {
	        // Every item inventory() places has meta with a display name, so this gate lets those
	        // items through to the name checks.
	        if(e.getCurrentItem().hasItemMeta()){
	        // Exactly one of the following name checks can match a given item. Each branch edits
	        // its setting in memory, and the save step below writes it out.
	        String s=e.getCurrentItem().getItemMeta().getDisplayName();
	    	// Integer settings follow one pattern: a left click adds 1 and a right click subtracts
	    	// 1, each guarded by an equality check at the limit. For example, Min-Player at 24
	    	// stays 24 on a left click and at 0 stays 0 on a right click. Because the guards use
	    	// != rather than a range test, the bounds hold only for values that start inside
	    	// 0..24.
	    	if("§aMinimum Player".equals(s)){
		    	if(e.getClick().isLeftClick()){
	        		if(Config.conf.getInt("Min-Player")!=24){
	        			Config.conf.set("Min-Player", (Config.conf.getInt("Min-Player")+1));
			    	}
		    	}
		    	if(e.getClick().isRightClick()){
	         		if(Config.conf.getInt("Min-Player")!=0){   
	        			Config.conf.set("Min-Player", (Config.conf.getInt("Min-Player")-1));

	         		}
		    	}		
	        }
	    	// Same 0..24 bounds as the minimum. The two values are clamped independently of each
	    	// other.
	    	if("§aMaximum Player".equals(s)){
		    	if(e.getClick().isLeftClick()){
	        		if(Config.conf.getInt("Max-Player")!=24){
	        			Config.conf.set("Max-Player", (Config.conf.getInt("Max-Player")+1));
			    	}
		    	}
		    	if(e.getClick().isRightClick()){
	         		if(Config.conf.getInt("Max-Player")!=0){   
	        			Config.conf.set("Max-Player", (Config.conf.getInt("Max-Player")-1));
	         		}
		    	}		
	        }
	    	// Timer settings have a floor of 0 and no upper limit. For example, Time-Lobby at 0
	    	// ignores a right click and becomes 1 on a left click.
	    	if("§aTimer Lobby".equals(s)){
		    	if(e.getClick().isLeftClick()){
		    		Config.conf.set("Time-Lobby", (Config.conf.getInt("Time-Lobby")+1));
		    	}
		    	if(e.getClick().isRightClick()){
	         		if(Config.conf.getInt("Time-Lobby")!=0){   
	        			Config.conf.set("Time-Lobby", (Config.conf.getInt("Time-Lobby")-1));
	         		}
		    	}		
	        }
	    	if("§aTimer Restart".equals(s)){
		    	if(e.getClick().isLeftClick()){
		    		Config.conf.set("Time-Restart", (Config.conf.getInt("Time-Restart")+1));
		    	}
		    	if(e.getClick().isRightClick()){
	         		if(Config.conf.getInt("Time-Restart")!=0){   
	        			Config.conf.set("Time-Restart", (Config.conf.getInt("Time-Restart")-1));
	         		}
		    	}		
	        }
	    	if("§aTimer Cooldown".equals(s)){
		    	if(e.getClick().isLeftClick()){
		    		Config.conf.set("Time-Cooldown", (Config.conf.getInt("Time-Cooldown")+1));
		    	}
		    	if(e.getClick().isRightClick()){
	         		if(Config.conf.getInt("Time-Cooldown")!=0){   
	        			Config.conf.set("Time-Cooldown", (Config.conf.getInt("Time-Cooldown")-1));
	         		}
		    	}		
	        }
	    	if("§aTimer Protection".equals(s)){
		    	if(e.getClick().isLeftClick()){
		    		Config.conf.set("Time-Protection", (Config.conf.getInt("Time-Protection")+1));
		    	}
		    	if(e.getClick().isRightClick()){
	         		if(Config.conf.getInt("Time-Protection")!=0){   
	        			Config.conf.set("Time-Protection", (Config.conf.getInt("Time-Protection")-1));
	         		}
		    	}		
	        }
	    	if("§aTimer Refill".equals(s)){
		    	if(e.getClick().isLeftClick()){
		    		Config.conf.set("Time-Refill", (Config.conf.getInt("Time-Refill")+1));
		    	}
		    	if(e.getClick().isRightClick()){
	         		if(Config.conf.getInt("Time-Refill")!=0){   
	        			Config.conf.set("Time-Refill", (Config.conf.getInt("Time-Refill")-1));
	         		}
		    	}		
	        }
	    	if("§aTimer Game".equals(s)){
		    	if(e.getClick().isLeftClick()){
		    		Config.conf.set("Time-Game", (Config.conf.getInt("Time-Game")+1));
		    	}
		    	if(e.getClick().isRightClick()){
	         		if(Config.conf.getInt("Time-Game")!=0){   
	        			Config.conf.set("Time-Game", (Config.conf.getInt("Time-Game")-1));
	         		}
		    	}		
	        }
	    	if("§aTimer Deathmatch".equals(s)){
		    	if(e.getClick().isLeftClick()){
		    		Config.conf.set("Time-Deathmatch", (Config.conf.getInt("Time-Deathmatch")+1));
		    	}
		    	if(e.getClick().isRightClick()){
	         		if(Config.conf.getInt("Time-Deathmatch")!=0){   
	        			Config.conf.set("Time-Deathmatch", (Config.conf.getInt("Time-Deathmatch")-1));
	         		}
		    	}		
	        }
	    	// Force-Deathmatch is kept within 0..4. At 4, a left click leaves it unchanged.
	    	if("§aDeathMatch Forcestart".equals(s)){
	    		if(e.getClick().isLeftClick()){
	        		if(Config.conf.getInt("Force-Deathmatch")!=4){
			    		Config.conf.set("Force-Deathmatch", (Config.conf.getInt("Force-Deathmatch")+1));
	        		}
		    	}		    	
		    	if(e.getClick().isRightClick()){
	         		if(Config.conf.getInt("Force-Deathmatch")!=0){
			    		Config.conf.set("Force-Deathmatch", (Config.conf.getInt("Force-Deathmatch")-1));
	         		}
		    	}		
	        }
	    	// SetMaxLive has a floor of 0 and no upper limit.
	    	if("§aLive §c♥".equals(s)){
		    	if(e.getClick().isLeftClick()){
		    		Config.conf.set("SetMaxLive", (Config.conf.getInt("SetMaxLive")+1));
		    	}
		    	if(e.getClick().isRightClick()){
	         		if(Config.conf.getInt("SetMaxLive")!=0){   
	        			Config.conf.set("SetMaxLive", (Config.conf.getInt("SetMaxLive")-1));
	         		}
		    	}		
	        }
	    	// This value lives in ChestFile.item, not Config.conf, and is capped at 27, the slot
	    	// count of a single chest.
	    	if("§aMaxItemsInChest".equals(s)){
	    		if(e.getClick().isLeftClick()){
	        		if(ChestFile.item.getInt("MaxItemsInChest")!=27){
	        			ChestFile.item.set("MaxItemsInChest", (ChestFile.item.getInt("MaxItemsInChest")+1));
	        		}
		    	}		    	
		    	if(e.getClick().isRightClick()){
	         		if(ChestFile.item.getInt("MaxItemsInChest")!=0){
	         			ChestFile.item.set("MaxItemsInChest", (ChestFile.item.getInt("MaxItemsInChest")-1));
	         		}
		    	}		
	        }
	    	// BlockID is stored in ChestFile.item with a floor of 0 and no upper limit.
	    	if("§aChestBlockID".equals(s)){
		    	if(e.getClick().isLeftClick()){
		    			ChestFile.item.set("BlockID", (ChestFile.item.getInt("BlockID")+1));
		    	}
		    	if(e.getClick().isRightClick()){
	         		if(ChestFile.item.getInt("BlockID")!=0){   
	        			ChestFile.item.set("BlockID", (ChestFile.item.getInt("BlockID")-1));
	         		}
		    	}		
	        }
	    	// Boolean settings toggle on a left click only, and a right click changes nothing.
	    	// getBoolean returns false for a missing key, so the first click on an absent entry
	    	// stores true.
	    	if("§aFireSpreed".equals(s)){
		    	if(e.getClick().isLeftClick()){
		    		if(Config.conf.getBoolean("FireSpreed")!=true){
		    			Config.conf.set("FireSpreed", true);
		         	}else{
		         		Config.conf.set("FireSpreed", false);
		         	}
		    	}
		    }
	    	if("§aExplodeBlockDamage".equals(s)){
		    	if(e.getClick().isLeftClick()){
		    		if(Config.conf.getBoolean("ExplodeBlockDamage")!=true){
		    			Config.conf.set("ExplodeBlockDamage", true);
		         	}else{
		         		Config.conf.set("ExplodeBlockDamage", false);
		         	}		    	}
		    }
	    	// The display name is spelled "TnTAutoPrint" but the stored key is "TNTAutoPrint";
	    	// matching uses the display name only.
	    	if("§aTnTAutoPrint".equals(s)){
		    	if(e.getClick().isLeftClick()){
		    		if(Config.conf.getBoolean("TNTAutoPrint")!=true){
		    			Config.conf.set("TNTAutoPrint", true);
		         	}else{
		         		Config.conf.set("TNTAutoPrint", false);
		         	}		    	}
		    }
	    	if("§aSpawnMonster".equals(s)){
		    	if(e.getClick().isLeftClick()){
		    		if(Config.conf.getBoolean("SpawnMonster")!= true){
		    			Config.conf.set("SpawnMonster", true);
		         	}
		    		else{
		    			Config.conf.set("SpawnMonster", false);
		         	}
		    	}
		    }
	    	if("§aPoints under the Name".equals(s)){
		    	if(e.getClick().isLeftClick()){
		    		if(Config.conf.getBoolean("PointsUnderTheName")!= true){
		    			Config.conf.set("PointsUnderTheName", true);
		         	}
		    		else{
		    			Config.conf.set("PointsUnderTheName", false);
		         	}
		    	}
		    }
	    	if("§aTeam allowed".equals(s)){
		    	if(e.getClick().isLeftClick()){
		    		if(Config.conf.getBoolean("Team-Allowed")!=true){
		    			Config.conf.set("Team-Allowed", true);
		         		
		         	}else{
		         			Config.conf.set("Team-Allowed", false);
		         	}
		    	}
		    }
	    	if("§aPlayerTracker".equals(s)){
		    	if(e.getClick().isLeftClick()){
		    		if(Config.conf.getBoolean("PlayerTracker")!=true){
		    			Config.conf.set("PlayerTracker", true);
		         		
		         	}else{
		         			Config.conf.set("PlayerTracker", false);
		         	}
		    	}
		    }
	    	// This branch does not return, so after scheduling the shutdown the click still
	    	// reaches the save and rebuild steps below.
	    	if("§aStop Server".equals(s)){
	    		Bukkit.broadcastMessage(Lang.prf+"Restart in 5 Seconds");
	    		// The delay is 100 ticks, which is five seconds at the server's 20 ticks per
	    		// second and agrees with the broadcast text. The synchronous task runs on the main
	    		// server thread.
	    		Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getplugin(), new Runnable() {
                    
                    public void run() {
                    	Bukkit.shutdown();
                    }
            }, 100L);
				}
	    	// Both files are written on every click that reaches here with item meta, whether or
	    	// not a value changed. Separate try blocks mean a failure saving one file does not
	    	// skip saving the other.
	    	try {
				ChestFile.item.save(ChestFile.file);
			} catch (IOException e2) {
				e2.printStackTrace();
			}
	    	try {
	        	Config.conf.save(Config.file);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
	       
	    }
	        // Rebuilding reads the settings back, so each lore line shows the value just written.
	        // This runs for any click in the menu, including clicks on items without meta.
	        inventory(p);
	        // Cancelling keeps the clicked item in place, so the menu's items cannot be picked up
	        // or moved by any click in this view.
	        e.setCancelled(true);
	    }

}
	  
	    
	/**
	 * Reads each setting, wraps it as a one-line lore list, builds an item carrying the display
	 * name that onClick matches, places it in a fixed slot of the shared inventory and opens that
	 * inventory for p. Because every item is rebuilt on each call, the lore always reflects the
	 * current in-memory values.
	 */
	public static void inventory(Player p)
	{
        // Each list holds a single string, so the lore shows just the raw value. Integers appear
        // as digits and booleans as "true" or "false" through String.valueOf.
        ArrayList <String>live=new ArrayList<>();
        live.add(String.valueOf(Config.conf.getInt("SetMaxLive")));
        ArrayList <String>Item1=new ArrayList<>();
        Item1.add(String.valueOf(Config.conf.getInt("Min-Player")));
        ArrayList <String>Item2=new ArrayList<>();
        Item2.add(String.valueOf(Config.conf.getInt("Max-Player")));
        ArrayList <String>Item4=new ArrayList<>();
        Item4.add(String.valueOf(Config.conf.getInt("Time-Lobby")));
        ArrayList <String>Item5=new ArrayList<>();
        Item5.add(String.valueOf(Config.conf.getInt("Time-Cooldown")));
        ArrayList <String>Item6=new ArrayList<>();
        Item6.add(String.valueOf(Config.conf.getInt("Time-Protection")));
        ArrayList <String>Item7=new ArrayList<>();
        Item7.add(String.valueOf(Config.conf.getInt("Time-Refill")));
        ArrayList <String>Item8=new ArrayList<>();
        Item8.add(String.valueOf(Config.conf.getInt("Time-Game")));
        ArrayList <String>Item9=new ArrayList<>();
        Item9.add(String.valueOf(Config.conf.getInt("Time-Deathmatch")));
        ArrayList <String>Item10=new ArrayList<>();
        Item10.add(String.valueOf(Config.conf.getInt("Time-Restart")));
        ArrayList <String>dm=new ArrayList<>();
        dm.add(String.valueOf(Config.conf.getInt("Force-Deathmatch")));
        ArrayList <String>tntauto=new ArrayList<>();
        tntauto.add(String.valueOf(Config.conf.getBoolean("TNTAutoPrint")));
        ArrayList <String>fire=new ArrayList<>();
        fire.add(String.valueOf(Config.conf.getBoolean("FireSpreed")));
        ArrayList <String>team=new ArrayList<>();
        team.add(String.valueOf(Config.conf.getBoolean("Team-Allowed")));
        ArrayList <String>spawnmonster=new ArrayList<>();
        spawnmonster.add(String.valueOf(Config.conf.getBoolean("SpawnMonster")));
        ArrayList <String>explode=new ArrayList<>();
        explode.add(String.valueOf(Config.conf.getBoolean("ExplodeBlockDamage")));
        ArrayList <String>UnderNames=new ArrayList<>();
        UnderNames.add(String.valueOf(Config.conf.getBoolean("PointsUnderTheName")));
        ArrayList <String>TargetList=new ArrayList<>();
        TargetList.add(String.valueOf(Config.conf.getBoolean("PlayerTracker")));
        ArrayList <String>ChestAmountList=new ArrayList<>();
        // These two values come from ChestFile.item. All the other lists read Config.conf.
        ChestAmountList.add(String.valueOf(ChestFile.item.getInt("MaxItemsInChest")));
        ArrayList <String>BlockIDList=new ArrayList<>();
        BlockIDList.add(String.valueOf(ChestFile.item.getInt("BlockID")));
        ItemStack dm1 = new ItemStack(Material.WOOL, 1, (short) 5);
        ItemMeta dm1Meta = dm1.getItemMeta();
        dm1Meta.setLore(dm);
        dm1Meta.setDisplayName("§aDeathMatch Forcestart");
        dm1.setItemMeta(dm1Meta);
        ItemStack Target = new ItemStack(Material.COMPASS);
        ItemMeta TargetMeta = Target.getItemMeta();
        TargetMeta.setLore(TargetList);
        TargetMeta.setDisplayName("§aPlayerTracker");
        Target.setItemMeta(TargetMeta);
        ItemStack Teams = new ItemStack(Material.APPLE);
        ItemMeta TeamsMeta = Teams.getItemMeta();
        TeamsMeta.setLore(team);
        TeamsMeta.setDisplayName("§aTeam allowed");
        Teams.setItemMeta(TeamsMeta);
        ItemStack ChestAmount = new ItemStack(Material.CHEST);
        ItemMeta ChestAmountMeta = ChestAmount.getItemMeta();
        ChestAmountMeta.setLore(ChestAmountList);
        ChestAmountMeta.setDisplayName("§aMaxItemsInChest");
        ChestAmount.setItemMeta(ChestAmountMeta);
        // Uses the same material as the MaxItemsInChest item, so the two differ only by display
        // name and lore.
        ItemStack BlockID = new ItemStack(Material.CHEST);
        ItemMeta BlockIDMeta = BlockID.getItemMeta();
        BlockIDMeta.setLore(BlockIDList);
        BlockIDMeta.setDisplayName("§aChestBlockID");
        BlockID.setItemMeta(BlockIDMeta);
        ItemStack SpawnMonster = new ItemStack(Material.EGG);
        ItemMeta SpawnMonsterMeta = SpawnMonster.getItemMeta();
        SpawnMonsterMeta.setLore(spawnmonster);
        SpawnMonsterMeta.setDisplayName("§aSpawnMonster");
        SpawnMonster.setItemMeta(SpawnMonsterMeta);
        ItemStack fire11 = new ItemStack(Material.FLINT_AND_STEEL);
        ItemMeta fire11Meta = fire11.getItemMeta();
        fire11Meta.setLore(fire);
        fire11Meta.setDisplayName("§aFireSpreed");
        fire11.setItemMeta(fire11Meta);
        ItemStack explode1 = new ItemStack(Material.TNT);
        ItemMeta explode1Meta = explode1.getItemMeta();
        explode1Meta.setLore(explode);
        explode1Meta.setDisplayName("§aExplodeBlockDamage");
        explode1.setItemMeta(explode1Meta);
        ItemStack tntauto1 = new ItemStack(Material.TNT);
        ItemMeta tntauto1Meta = tntauto1.getItemMeta();
        tntauto1Meta.setLore(tntauto);
        tntauto1Meta.setDisplayName("§aTnTAutoPrint");
        // The third argument lets the enchantment be added without level checks. The two TNT items
        // differ only in their name and this enchantment, and click handling looks at the name
        // alone.
        tntauto1Meta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
        tntauto1.setItemMeta(tntauto1Meta);
        ItemStack live1 = new ItemStack(Material.RED_ROSE);
        ItemMeta live1Meta = live1.getItemMeta();
        live1Meta.setLore(live);
        live1Meta.setDisplayName("§aLive §c♥");
        live1.setItemMeta(live1Meta);
        // The stop item gets no lore because it stands for an action rather than a stored value.
        ItemStack stop = new ItemStack(Material.BED);
        ItemMeta stopMeta = stop.getItemMeta();
        stopMeta.setDisplayName("§aStop Server");
        stop.setItemMeta(stopMeta);
        ItemStack Spawn1 = new ItemStack(Material.WOOL, 1, (short) 5);
        ItemMeta Spawn1Meta = Spawn1.getItemMeta();
        Spawn1Meta.setLore(Item1);
        Spawn1Meta.setDisplayName("§aMinimum Player");
        Spawn1.setItemMeta(Spawn1Meta);
        ItemStack Spawn2 = new ItemStack(Material.WOOL, 1, (short) 5);
        ItemMeta Spawn2Meta = Spawn2.getItemMeta();
        Spawn2Meta.setLore(Item2);
        Spawn2Meta.setDisplayName("§aMaximum Player");
        Spawn2.setItemMeta(Spawn2Meta);
        ItemStack Spawn4 = new ItemStack(Material.WATCH);
        ItemMeta Spawn4Meta = Spawn4.getItemMeta();
        Spawn4Meta.setLore(Item4);
        Spawn4Meta.setDisplayName("§aTimer Lobby");
        Spawn4.setItemMeta(Spawn4Meta);
        ItemStack Spawn5 = new ItemStack(Material.WATCH);
        ItemMeta Spawn5Meta = Spawn5.getItemMeta();
        Spawn5Meta.setLore(Item5);
        Spawn5Meta.setDisplayName("§aTimer Cooldown");
        Spawn5.setItemMeta(Spawn5Meta);
        ItemStack Spawn6 = new ItemStack(Material.WATCH);
        ItemMeta Spawn6Meta = Spawn6.getItemMeta();
        Spawn6Meta.setLore(Item6);
        Spawn6Meta.setDisplayName("§aTimer Protection");
        Spawn6.setItemMeta(Spawn6Meta);
        ItemStack Spawn7 = new ItemStack(Material.WATCH);
        ItemMeta Spawn7Meta = Spawn7.getItemMeta();
        Spawn7Meta.setLore(Item7);
        Spawn7Meta.setDisplayName("§aTimer Refill");
        Spawn7.setItemMeta(Spawn7Meta);
        ItemStack Spawn8 = new ItemStack(Material.WATCH);
        ItemMeta Spawn8Meta = Spawn8.getItemMeta();
        Spawn8Meta.setLore(Item8);
        Spawn8Meta.setDisplayName("§aTimer Game");
        Spawn8.setItemMeta(Spawn8Meta);
        ItemStack Spawn9 = new ItemStack(Material.WATCH);
        ItemMeta Spawn9Meta = Spawn9.getItemMeta();
        Spawn9Meta.setLore(Item9);
        Spawn9Meta.setDisplayName("§aTimer Deathmatch");
        Spawn9.setItemMeta(Spawn9Meta);
        ItemStack Spawn10 = new ItemStack(Material.WATCH);
        ItemMeta Spawn10Meta = Spawn10.getItemMeta();
        Spawn10Meta.setLore(Item10);
        Spawn10Meta.setDisplayName("§aTimer Restart");
        Spawn10.setItemMeta(Spawn10Meta);
        
        ItemStack UnderName = new ItemStack(Material.NAME_TAG);
        ItemMeta UnderNameMeta = UnderName.getItemMeta();
        UnderNameMeta.setLore(UnderNames);
        UnderNameMeta.setDisplayName("§aPoints under the Name");
        UnderName.setItemMeta(UnderNameMeta);
        
        // The inventory has 36 slots, which is four rows of 9 numbered 0..35. For example, slot 35
        // is the last cell of the fourth row and slot 9 starts the second row.
        inv.setItem(0, Spawn1);
        inv.setItem(1, Spawn2);
        inv.setItem(2, dm1);
        inv.setItem(6, SpawnMonster);
        inv.setItem(7, fire11);
        inv.setItem(8, live1);
        inv.setItem(9, Spawn4);
        inv.setItem(10, Spawn5);
        inv.setItem(11, Spawn6);
        inv.setItem(12, Spawn10);
        inv.setItem(18, Spawn7);
        inv.setItem(19, Spawn8);
        inv.setItem(20, Spawn9);
        inv.setItem(35, stop);
        // Slots are not set in numeric order. Placement has no effect on click handling, which
        // matches items by display name only.
        inv.setItem(26, Target);
        inv.setItem(27, BlockID);
        inv.setItem(28, ChestAmount);
        inv.setItem(15, UnderName);
        inv.setItem(16, explode1);
        inv.setItem(17, tntauto1);
        inv.setItem(25, Teams);
        // Every player is shown the same inventory object, so opening it again after a click
        // refreshes the lore in place for all current viewers.
        p.openInventory(inv);
	}
}
