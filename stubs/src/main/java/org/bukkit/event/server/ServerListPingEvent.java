// Stand-in for the Minecraft server's API (Bukkit 1.8.8), written for this plugin.
package org.bukkit.event.server;

import org.bukkit.event.Event;

public class ServerListPingEvent extends Event {
	private String motd;
	private int maxPlayers;

	public ServerListPingEvent(String motd, int maxPlayers) {
		this.motd = motd;
		this.maxPlayers = maxPlayers;
	}

	public String getMotd() { return motd; }

	public void setMotd(String motd) { this.motd = motd; }

	public int getMaxPlayers() { return maxPlayers; }

	public void setMaxPlayers(int max) { maxPlayers = max; }
}
