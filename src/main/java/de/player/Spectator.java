/*
 * Holds the spectator list that the teleporter compass checks.
 */
package de.player;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public class Spectator {
	
	public static ArrayList<Player> Spectator = new ArrayList<Player>();
	
}
