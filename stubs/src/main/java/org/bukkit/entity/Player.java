// Stand-in for the Minecraft server's API (Bukkit 1.8.8), written for this plugin.
package org.bukkit.entity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

/** A player on the server; what the player would see is printed by the server. */
public class Player extends Entity implements OfflinePlayer, CommandSender {
	private final String name;
	private final Set<String> permissions;
	private String customName;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20, maxHealth = 20;
	private int food = 20;
	private boolean allowFlight, flying, dead;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory open;
	private Location compassTarget;
	private Scoreboard scoreboard;
	private Player killer;
	private final Set<Player> hidden = new HashSet<Player>();
	private final List<String> pluginMessages = new ArrayList<String>();

	/** Permission "op" grants every permission. */
	public Player(String name, Set<String> permissions, Location location) {
		super(location);
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() { return name; }

	public Player getPlayer() { return this; }

	/** The offline-mode id: the same name always gives the same id. */
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }

	public String getCustomName() { return customName; }

	public void setCustomName(String name) { customName = name; }

	public boolean hasPermission(String permission) { return permissions.contains("op") || permissions.contains(permission); }

	public void sendMessage(String message) { Bukkit.getServer().print("[" + name + "] " + message); }

	public void sendMessage(String[] messages) {
		for (String m : messages) sendMessage(m);
	}

	public GameMode getGameMode() { return gameMode; }

	public void setGameMode(GameMode mode) { gameMode = mode; }

	public double getHealth() { return health; }

	/**
	 * Any value is stored here, whereas Bukkit throws IllegalArgumentException for health below 0
	 * or above the maximum.
	 */
	public void setHealth(double health) { this.health = health; }

	public double getMaxHealth() { return maxHealth; }

	public void setMaxHealth(double health) { maxHealth = health; }

	public int getFoodLevel() { return food; }

	public void setFoodLevel(int level) { food = level; }

	public boolean getAllowFlight() { return allowFlight; }

	/**
	 * Turning flight off leaves the player flying here, whereas Bukkit also stops the flight.
	 */
	public void setAllowFlight(boolean flight) { allowFlight = flight; }

	public boolean isFlying() { return flying; }

	/**
	 * Flying is set even when flight is not allowed, whereas Bukkit throws
	 * IllegalArgumentException in that case.
	 */
	public void setFlying(boolean value) { flying = value; }

	public boolean isDead() { return dead; }

	/** Death as the server sees it: the killer is kept until the respawn. */
	public void setDead(boolean dead, Player killer) {
		this.dead = dead;
		this.killer = killer;
	}

	public Player getKiller() { return killer; }

	public void addPotionEffect(PotionEffect effect) { effects.put(effect.getType(), effect); }

	public void removePotionEffect(PotionEffectType type) { effects.remove(type); }

	public List<PotionEffect> getActivePotionEffects() { return new ArrayList<PotionEffect>(effects.values()); }

	public PlayerInventory getInventory() { return inventory; }

	public ItemStack getItemInHand() { return inventory.getItemInHand(); }

	public Inventory getOpenInventory() { return open; }

	/** Shows the inventory's title and filled slots. */
	public void openInventory(Inventory inv) {
		open = inv;
		Bukkit.getServer().print("[inv " + name + "] " + inv.getName() + inv);
	}

	public void closeInventory() { open = null; }

	public void teleport(Location to) {
		location = to.clone();
		Bukkit.getServer().print("[tp " + name + "] " + to);
	}

	/** Moves without a teleport, as walking does. */
	public void setLocation(Location to) { location = to.clone(); }

	/**
	 * The call does nothing here: no sound is played or printed.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}

	public Location getCompassTarget() { return compassTarget; }

	public void setCompassTarget(Location target) { compassTarget = target.clone(); }

	public Scoreboard getScoreboard() { return scoreboard; }

	public void setScoreboard(Scoreboard board) { scoreboard = board; }

	public void hidePlayer(Player other) { hidden.add(other); }

	public void showPlayer(Player other) { hidden.remove(other); }

	public boolean canSee(Player other) { return !hidden.contains(other); }

	public void kickPlayer(String reason) {
		Bukkit.getServer().print("[kick " + name + "] " + reason);
		Bukkit.getServer().quit(this);
	}

	/** Refused on a channel the plugin did not register; else sent and shown as its UTF strings. */
	public void sendPluginMessage(Plugin source, String channel, byte[] message) {
		if (!Bukkit.getServer().getMessenger().isOutgoingChannelRegistered(source, channel)) {
			throw new IllegalArgumentException("Plugin channel " + channel + " is not registered");
		}
		String text = channel + ":";
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
		try {
			while (in.available() > 0) text += " " + in.readUTF();
		} catch (IOException e) {
			text += " (" + message.length + " bytes)";
		}
		pluginMessages.add(text);
		Bukkit.getServer().print("[message " + name + "] " + text);
	}

	public List<String> getPluginMessages() { return pluginMessages; }

	public Spigot spigot() { return new Spigot(); }

	public class Spigot {
		public void respawn() { Bukkit.getServer().respawn(Player.this); }
	}
}
