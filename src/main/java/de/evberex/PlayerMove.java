package de.evberex;

import de.dorraro.GameStatus;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMove implements Listener {

	/**
	 * The spot each player is held at during the cooldown, filled by Lobby after the spawn.
	 */
	public static HashMap<Player, Location> NoMove = new HashMap<Player, Location>();

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Location spot = NoMove.get(e.getPlayer());
		if (GameStatus.s != "cooldown" || spot == null) return;
		Location to = e.getTo();
		// Only leaving the spot is undone; turning the head stays free.
		if (to.getX() != spot.getX() || to.getY() != spot.getY() || to.getZ() != spot.getZ()) {
			Location back = spot.clone();
			back.setYaw(to.getYaw());
			back.setPitch(to.getPitch());
			e.setTo(back);
		}
	}
}
