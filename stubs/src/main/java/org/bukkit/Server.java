// Stand-in for the Minecraft server's API (Bukkit 1.8.8), written for this plugin.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * The one running server: its players, world, scheduler, listeners, commands and output.
 * Every line a player or everybody would see goes to out, with the colour codes taken off.
 */
public class Server {
	public final PrintStream out;
	public final List<Player> players = new ArrayList<Player>();
	public final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	public final World world = new CraftWorld("world");
	public JavaPlugin plugin;
	public boolean stopped;
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();
	private final Messenger messenger = new Messenger();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();

	public Server(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	public void print(String line) { out.println(line.replaceAll("§.", "")); }

	public List<Player> getOnlinePlayers() { return new ArrayList<Player>(players); }

	/**
	 * Only an exact name, ignoring case, matches here; Bukkit's getPlayer also takes the closest
	 * name that starts with the given text.
	 */
	public Player getPlayer(String name) {
		for (Player p : players) {
			if (p.getName().equalsIgnoreCase(name)) return p;
		}
		return null;
	}

	/**
	 * Prints a single line marked for everyone and returns nothing; Bukkit sends the message to
	 * each permitted player and returns how many received it.
	 */
	public void broadcastMessage(String message) { print("[all] " + message); }

	public BukkitScheduler getScheduler() { return scheduler; }

	public PluginManager getPluginManager() { return pluginManager; }

	public Messenger getMessenger() { return messenger; }

	public ScoreboardManager getScoreboardManager() { return scoreboardManager; }

	public World getWorld(String name) { return world.getName().equals(name) ? world : null; }

	/** Disables the plugin once and stops the ticks. */
	public void shutdown() {
		if (stopped) return;
		stopped = true;
		scheduler.cancelAllTasks();
		plugin.onDisable();
		print("[stopped]");
	}

	public void quit(Player p) {
		PlayerQuitEvent e = new PlayerQuitEvent(p, p.getName() + " left the game");
		pluginManager.callEvent(e);
		players.remove(p);
		if (e.getQuitMessage() != null) broadcastMessage(e.getQuitMessage());
	}

	public void respawn(Player p) {
		if (!p.isDead()) return;
		p.setDead(false, null);
		p.setHealth(p.getMaxHealth());
		p.setFoodLevel(20);
		PlayerRespawnEvent e = new PlayerRespawnEvent(p, new Location(world, 0, 64, 0));
		pluginManager.callEvent(e);
		p.teleport(e.getRespawnLocation());
	}
}
