// Stand-in for the Minecraft server's API (Bukkit 1.8.8), written for this plugin.
package org.bukkit.scoreboard;

import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.entity.OfflinePlayer;

public class Team {
	private final Set<String> entries = new LinkedHashSet<String>();
	private String prefix = "";
	private boolean seeInvisibles;

	public String getPrefix() { return prefix; }

	public void setPrefix(String prefix) { this.prefix = prefix; }

	public void setCanSeeFriendlyInvisibles(boolean enabled) { seeInvisibles = enabled; }

	/**
	 * Unlike Bukkit, this stub does not remove the player from another team on the same
	 * scoreboard.
	 */
	public void addPlayer(OfflinePlayer player) { entries.add(player.getName()); }

	public Set<String> getEntries() { return entries; }
}
