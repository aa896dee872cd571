/*
 * Shared phase name; starts null, the phase timers overwrite it.
 */
package de.dorraro;

public class GameStatus {
	
	public static String s = null;
	
}
