// Stand-in for the Minecraft server's API (Bukkit 1.8.8), written for this plugin.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	private static Server server;

	public static Server getServer() { return server; }

	public static void setServer(Server s) { server = s; }

	public static Collection<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }

	public static void broadcastMessage(String message) { server.broadcastMessage(message); }

	public static BukkitScheduler getScheduler() { return server.getScheduler(); }

	public static World getWorld(String name) { return server.getWorld(name); }

	public static void shutdown() { server.shutdown(); }

	public static ScoreboardManager getScoreboardManager() { return server.getScoreboardManager(); }

	/**
	 * The owner is ignored here, unlike Bukkit, whose inventory reports it as its holder.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inventory(title, size); }
}
