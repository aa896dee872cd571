/*
 * Cancels every right-click a player makes on an entity and every break of a hanging entity such
 * as an item frame or painting, whatever the game phase or the player's build status. A third
 * handler reacts to entity damage only for players in BlockBreakAndPlace.build.
 */
package de.evberex;

import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.hanging.HangingBreakEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class PlayerInteract implements Listener{

	@EventHandler
	public void onInteract(PlayerInteractEntityEvent e) {
		e.setCancelled(true);
	}
	
	@EventHandler
	public void onInteract(HangingBreakEvent e) {
		e.setCancelled(true);
	}
	
	@EventHandler
	public void itemFrameHit(EntityDamageEvent event) {
	    if (event.getEntity() instanceof Player) {
	        Player p = (Player) event.getEntity();
	        if (BlockBreakAndPlace.build.contains(p)) {
		        if (event.getEntity() instanceof ItemFrame) {
		            event.setCancelled(true);
		        }	        	
	        }
	    }
	}
}
