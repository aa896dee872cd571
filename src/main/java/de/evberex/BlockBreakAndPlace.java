/*
 * Limits block breaking and placing to players in the running game and to materials listed in the
 * block file, and applies the config switches for explosion damage and fire. Players in build skip
 * every break and place check. In the protection, ingame and deathmatch phases, a player in Ingame
 * may break or place only materials whose IDs appear under "BlockBreak" or "BlockPlace". Every
 * other player, and every phase outside those three, gets the event cancelled.
 */
package de.evberex;

import de.player.Ingame;
import de.ssg.BlockBreakAndPlaceFile;
import de.ssg.Config;
import de.dorraro.GameStatus;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityExplodeEvent;

public class BlockBreakAndPlace implements Listener {

	/**
	 * Players in this list pass both break and place handlers without any phase or material check.
	 */
	public static ArrayList<Player> build = new ArrayList<Player>();
	public static List<String> block = new LinkedList<String>();

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		if (!(build.contains(p))) {
			// Any phase other than these three, such as lobby or restart, forbids all changes to
			// the world for players outside build.
			if (GameStatus.s != "protection" && GameStatus.s != "ingame" && GameStatus.s != "deathmatch") {
				e.setCancelled(true);
			} else {
				if (Ingame.Ingame.contains(p)) {
					List<Material> items = new ArrayList<Material>();
					// The allowed list is rebuilt from the file on every break. Only the part
					// before ':' is used, so an entry "4:0" allows material ID 4 whatever its data
					// value. A non-numeric ID makes Integer.valueOf throw.
					for (String all : BlockBreakAndPlaceFile.item.getStringList("BlockBreak")) {
						int ID = 0;
						String[] array = all.split(":");
						ID = Integer.valueOf(array[0]);
						items.add(Material.getMaterial(ID));
					}
					if (!items.contains(e.getBlock().getType())) {
						e.setCancelled(true);
					}
				} else {
					e.setCancelled(true);
				}
			}
		}
	}

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		if (!(build.contains(p))) {
			if (GameStatus.s != "protection" && GameStatus.s != "ingame" && GameStatus.s != "deathmatch") {
				e.setCancelled(true);
			} else {
				if (Ingame.Ingame.contains(p)) {
					List<Material> items = new ArrayList<Material>();
					// Same parsing as for breaking, but read from the "BlockPlace" list.
					for (String all : BlockBreakAndPlaceFile.item.getStringList("BlockPlace")) {
						int ID = 0;
						String[] array = all.split(":");
						ID = Integer.valueOf(array[0]);
						items.add(Material.getMaterial(ID));
					}
					if (!items.contains(e.getBlock().getType())) {
						e.setCancelled(true);
					}
				} else {
					e.setCancelled(true);
				}
			}
		}
	}
	@EventHandler
 public void onkaputt(EntityExplodeEvent e) {
		// Clearing the block list keeps the explosion and its damage to entities but destroys no
		// blocks.
		if (Config.conf.getBoolean("ExplodeBlockDamage") == false) {
        e.blockList().clear();
		}
    }
	@EventHandler
	public void onBlockBurn(BlockBurnEvent event) {
		if(Config.conf.getBoolean("FireSpreed") == false) {
		  event.setCancelled(true);
		return;
		}
	}
	  @EventHandler
	  public void onBlockIgnite(BlockIgniteEvent event) {
		  if(Config.conf.getBoolean("FireSpreed") == false) {    
		    // Only spreading fire is stopped. Fire lit by any other cause, such as a player, still
		    // ignites, and BlockBurnEvent above still stops it from burning blocks away.
		    if(event.getCause() == BlockIgniteEvent.IgniteCause.SPREAD) {
		      event.setCancelled(true);
		      return;
		    }
		  }
	  }
}
