package de.player;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public class Ingame {
	
	/**
	 * The tributes still in the round, and their names in the same order.
	 */
	public static ArrayList<Player> Ingame = new ArrayList<Player>();
	public static ArrayList<String> IngameName = new ArrayList<String>();
	
}
