// Stand-in for the Minecraft server's API (Bukkit 1.8.8), written for this plugin.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** The login goes ahead only while the result stays ALLOWED. */
public class PlayerLoginEvent extends PlayerEvent {
	private Result result = Result.ALLOWED;
	private String message = "";

	public PlayerLoginEvent(Player player) { super(player); }

	public Result getResult() { return result; }

	public String getKickMessage() { return message; }

	public void disallow(Result result, String message) {
		this.result = result;
		this.message = message;
	}

	public enum Result { ALLOWED }
}
