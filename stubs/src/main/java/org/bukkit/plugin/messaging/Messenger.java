// Stand-in for the Minecraft server's API (Bukkit 1.8.8), written for this plugin.
package org.bukkit.plugin.messaging;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.plugin.Plugin;

public class Messenger {
	private final Set<String> outgoing = new HashSet<String>();

	public void registerOutgoingPluginChannel(Plugin plugin, String channel) { outgoing.add(plugin + channel); }

	public boolean isOutgoingChannelRegistered(Plugin plugin, String channel) { return outgoing.contains(plugin + channel); }
}
