/*
 * Keeps the food level full outside the ingame and deathmatch phases, which includes protection,
 * and for spectators at all times.
 */
package de.evberex;

import de.player.Spectator;
import de.dorraro.GameStatus;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class PlayerHunger implements Listener {

	@EventHandler
	public void onHunger(FoodLevelChangeEvent e) {
		Player p = (Player) e.getEntity();
		if (!(GameStatus.s == "ingame" || GameStatus.s == "deathmatch")) e.setFoodLevel(20);
		if(Spectator.Spectator.contains(p)) e.setFoodLevel(20);
	}
}
