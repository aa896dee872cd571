/*
 * Points a right-clicked compass at Ingame players within 100 blocks on each axis, if
 * PlayerTracker is enabled.
 */
package de.evberex;

import de.player.Ingame;
import de.ssg.Config;
import de.ssg.Lang;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class TrackPlayer implements Listener{

	@EventHandler
	public void oninteract(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if(!(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) return;
		if(!(p.getItemInHand().getType() == Material.COMPASS)) return;
		if(!(Config.conf.getBoolean("PlayerTracker"))) return;
		// Each matching player overwrites the target and sends a message, so the compass ends on
		// the last one found and the holder may get several messages.
		for(Entity ent : p.getNearbyEntities(100, 100, 100)){
			if(Ingame.Ingame.contains(ent)){
				if(!(ent instanceof Player)) continue;
				Player target = (Player) ent;
				p.setCompassTarget(target.getLocation());
				p.sendMessage(Lang.prf + Lang.lang.getString("PlayerTracker").replaceAll("&", "§").replace("%target", target.getCustomName()));
				
			}
		}
	}
	
}
