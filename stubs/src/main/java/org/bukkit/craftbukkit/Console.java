// Stand-in for the Minecraft server's host: loads the plugin, runs the ticks, and reads players' actions as typed lines.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.hanging.HangingBreakEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Team;
import org.yaml.snakeyaml.Yaml;

/**
 * Run in the server's working folder with the plugin jar as argument. Time passes only by
 * the lines "tick" and "wait"; "stop" or the plugin's shutdown ends it.
 */
public class Console {
	private final Server server;
	/** The server's own console as a command sender: what it is told is printed as [console] text. */
	private final CommandSender sender = new CommandSender() {
		public void sendMessage(String message) { server.print("[console] " + message); }
	};

	public Console(PrintStream out) { server = new Server(out); }

	public static void main(String[] args) throws Exception {
		Console console = new Console(new PrintStream(System.out, true, "UTF-8"));
		console.start(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while (!console.server.stopped && (line = in.readLine()) != null) {
			console.line(line);
		}
		console.server.shutdown();
	}

	/** Loads the plugin from its jar (or classes folder) as a server does: plugin.yml, main class, onEnable. */
	@SuppressWarnings("unchecked")
	public void start(File plugin) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { plugin.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> yml;
		InputStream in = loader.findResource("plugin.yml").openStream();
		try {
			yml = (Map<String, Object>) new Yaml().load(in);
		} finally {
			in.close();
		}
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) yml.get("commands");
		for (Map.Entry<String, Map<String, Object>> c : commands.entrySet()) {
			PluginCommand command = new PluginCommand(c.getKey());
			server.commands.put(c.getKey().toLowerCase(), command);
			Object aliases = c.getValue() == null ? null : c.getValue().get("aliases");
			for (Object alias : aliases instanceof List ? (List<?>) aliases : aliases == null ? new ArrayList<Object>() : Arrays.asList(aliases)) {
				server.commands.put(alias.toString().toLowerCase(), command);
			}
		}
		JavaPlugin p = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		p.init((String) yml.get("name"));
		server.plugin = p;
		// Only onEnable runs here, whereas a server calls the plugin's onLoad before enabling it.
		p.onEnable();
		server.print("[started] " + yml.get("name") + " " + yml.get("version"));
	}

	/** Runs one typed line; a mistake in it is printed, and the server goes on. */
	public void line(String line) {
		String[] w = line.trim().split("\\s+");
		try {
			run(w);
		} catch (Exception e) {
			server.print("[error] " + line + ": " + e);
		}
	}

	private Player player(String name) {
		Player p = server.getPlayer(name);
		if (p == null) throw new IllegalArgumentException("no player " + name);
		return p;
	}

	private static Material material(String name) {
		Material m = name.matches("\\d+") ? Material.getMaterial(Integer.parseInt(name)) : Material.valueOf(name.toUpperCase());
		if (m == null) throw new IllegalArgumentException("no material " + name);
		return m;
	}

	private boolean call(Event e) { return server.getPluginManager().callEvent(e); }

	private String cancelled(Event e, String otherwise) { return call(e) ? "cancelled" : otherwise; }

	private void run(String[] w) throws Exception {
		String a = w[0];
		if (a.isEmpty() || a.startsWith("#")) return;
		if (w.length > 1 && w[1].startsWith("/")) {
			command(a.equals("console") ? sender : player(a), String.join(" ", Arrays.copyOfRange(w, 1, w.length)).substring(1));
		} else if (a.equals("join")) {
			join(w[1], new HashSet<String>(Arrays.asList(w).subList(2, w.length)));
		} else if (a.equals("quit")) {
			server.quit(player(w[1]));
		} else if (a.equals("chat")) {
			Player p = player(w[1]);
			String text = String.join(" ", Arrays.copyOfRange(w, 2, w.length));
			if (!call(new PlayerChatEvent(p, text))) server.broadcastMessage("<" + p.getName() + "> " + text);
		} else if (a.equals("tick") || a.equals("wait")) {
			int n = w.length > 1 ? Integer.parseInt(w[1]) : 1;
			for (int i = a.equals("wait") ? n * 20 : n; i > 0 && !server.stopped; i--) {
				server.getScheduler().tick();
			}
		} else if (a.equals("kill")) {
			Player p = player(w[1]);
			p.setDead(true, w.length > 2 ? player(w[2]) : null);
			p.setHealth(0);
			p.getInventory().clear();
			// Health and inventory are already cleared when the death event fires, so handlers
			// find an empty inventory, while on a server the event comes first and carries the
			// drops. The message is always "name died", even when a killer is given.
			PlayerDeathEvent e = new PlayerDeathEvent(p, p.getName() + " died");
			call(e);
			if (e.getDeathMessage() != null) server.broadcastMessage(e.getDeathMessage());
		} else if (a.equals("give")) {
			player(w[1]).getInventory().addItem(new ItemStack(material(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 1));
		} else if (a.equals("hold")) {
			player(w[1]).getInventory().setHeldItemSlot(Integer.parseInt(w[2]));
		} else if (a.equals("use")) {
			Player p = player(w[1]);
			ItemStack hand = p.getItemInHand().getType() == Material.AIR ? null : p.getItemInHand();
			Block b = w.length > 2 ? new Block(material(w[2]), at(p, w, 3)) : null;
			call(new PlayerInteractEvent(p, b == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, hand, b));
		} else if (a.equals("click")) {
			Player p = player(w[1]);
			if (p.getOpenInventory() == null) throw new IllegalStateException(w[1] + " has no inventory open");
			call(new InventoryClickEvent(p, p.getOpenInventory(), Integer.parseInt(w[2]), w.length > 3 && w[3].equals("right") ? ClickType.RIGHT : ClickType.LEFT));
		} else if (a.equals("move")) {
			Player p = player(w[1]);
			PlayerMoveEvent e = new PlayerMoveEvent(p, at(p, w, 2));
			if (!call(e)) p.setLocation(e.getTo());
			server.print("[at " + p.getName() + "] " + p.getLocation());
		} else if (a.equals("break") || a.equals("place")) {
			Player p = player(w[1]);
			Block b = new Block(material(w[2]), p.getLocation());
			Event e = a.equals("break") ? new BlockBreakEvent(b, p) : new BlockPlaceEvent(b, p);
			server.print("[" + a + " " + p.getName() + "] " + b.getType() + " " + cancelled(e, "done"));
		} else if (a.equals("list")) {
			// The message of the day and the slot count are fixed at the server.properties
			// defaults rather than read from that file.
			ServerListPingEvent e = new ServerListPingEvent("A Minecraft Server", 20);
			call(e);
			server.print("[list] " + e.getMotd() + " (" + server.players.size() + "/" + e.getMaxPlayers() + ")");
		} else if (a.equals("explode")) {
			List<Block> blocks = new ArrayList<Block>();
			for (int i = 0; i < Integer.parseInt(w[1]); i++) blocks.add(new Block(Material.STONE, new Location(server.world, i, 64, 0)));
			EntityExplodeEvent e = new EntityExplodeEvent(blocks);
			server.print("[explode] " + (call(e) ? 0 : e.blockList().size()) + " blocks destroyed");
		} else if (a.equals("burn")) {
			server.print("[burn] " + cancelled(new BlockBurnEvent(), "burnt"));
		} else if (a.equals("ignite")) {
			server.print("[ignite] " + cancelled(new BlockIgniteEvent(BlockIgniteEvent.IgniteCause.valueOf(w[1].toUpperCase())), "lit"));
		} else if (a.equals("mob")) {
			server.print("[mob] " + cancelled(new CreatureSpawnEvent(CreatureSpawnEvent.SpawnReason.valueOf(w[1].toUpperCase())), "spawned"));
		} else if (a.equals("hunger")) {
			Player p = player(w[1]);
			FoodLevelChangeEvent e = new FoodLevelChangeEvent(p, Integer.parseInt(w[2]));
			if (!call(e)) p.setFoodLevel(e.getFoodLevel());
			server.print("[hunger " + p.getName() + "] food " + p.getFoodLevel());
		} else if (a.equals("ping")) {
			CraftPlayer p = (CraftPlayer) player(w[1]);
			p.getHandle().ping = Integer.parseInt(w[2]);
			server.print("[ping " + p.getName() + "] " + p.getHandle().ping + " ms");
		} else if (a.equals("interact")) {
			server.print("[interact " + w[1] + "] " + cancelled(new PlayerInteractEntityEvent(player(w[1])), "done"));
		} else if (a.equals("hang")) {
			server.print("[hang] " + cancelled(new HangingBreakEvent(), "broken"));
		} else if (a.equals("hit")) {
			Player p = player(w[1]);
			// Each hit takes exactly 1 health, and the event carries no damage amount or cause, so
			// handlers cannot change how much is taken.
			if (!call(new EntityDamageEvent(p))) p.setHealth(p.getHealth() - 1);
			server.print("[hit " + p.getName() + "] health " + p.getHealth());
		} else if (a.equals("look")) {
			look(player(w[1]));
		} else if (a.equals("stop")) {
			server.shutdown();
		} else {
			throw new IllegalArgumentException("unknown line");
		}
	}

	private Location at(Player p, String[] w, int i) {
		Location l = p.getLocation();
		return new Location(l.getWorld(), Double.parseDouble(w[i]), Double.parseDouble(w[i + 1]), Double.parseDouble(w[i + 2]), l.getYaw(), l.getPitch());
	}

	/** Logs the player in and, unless the login is refused, lets them join at the world's spawn. */
	private void join(String name, Set<String> permissions) {
		// Every player starts at 0, 64, 0 with the typed words as permissions, not at a saved or
		// spawn position as on a server.
		Player p = new CraftPlayer(name, permissions, new Location(server.world, 0, 64, 0));
		PlayerLoginEvent login = new PlayerLoginEvent(p);
		call(login);
		if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			server.print("[refused " + name + "] " + login.getKickMessage());
			return;
		}
		server.players.add(p);
		PlayerJoinEvent e = new PlayerJoinEvent(p, name + " joined the game");
		call(e);
		if (e.getJoinMessage() != null) server.broadcastMessage(e.getJoinMessage());
	}

	private void command(CommandSender p, String typed) {
		String[] w = typed.split(" ");
		PluginCommand c = server.commands.get(w[0].toLowerCase());
		CommandExecutor ex = c == null ? null : c.getExecutor();
		// A command that has no executor set is answered as unknown here, whereas Bukkit hands it
		// to the owning plugin's onCommand.
		if (ex == null) {
			p.sendMessage("Unknown command.");
			return;
		}
		try {
			// The boolean that onCommand returns is dropped, so returning false never shows the
			// command's usage text as a server would.
			ex.onCommand(p, c, w[0], Arrays.copyOfRange(w, 1, w.length));
		} catch (RuntimeException e) {
			e.printStackTrace();
			p.sendMessage("An internal error occurred while attempting to perform this command");
		}
	}

	/** Prints what the player's screen and state show. */
	private void look(Player p) {
		String n = "[look " + p.getName() + "] ";
		Location l = p.getLocation();
		server.print(n + l + " " + p.getGameMode() + " health " + p.getHealth() + "/" + p.getMaxHealth() + " food " + p.getFoodLevel()
				+ " flight " + p.getAllowFlight() + " flying " + p.isFlying());
		for (PotionEffect e : p.getActivePotionEffects()) server.print(n + "effect " + e);
		server.print(n + "inventory, slot " + p.getInventory().getHeldItemSlot() + " in hand:" + p.getInventory());
		if (p.getScoreboard() != null) {
			Objective side = p.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
			if (side != null) {
				server.print(n + "sidebar " + side.getDisplayName());
				for (Score s : side.getScores()) server.print(n + "  " + s.getEntry() + " | " + s.getScore());
			}
			Objective below = p.getScoreboard().getObjective(DisplaySlot.BELOW_NAME);
			if (below != null) {
				for (Score s : below.getScores()) server.print(n + "below " + s.getEntry() + ": " + s.getScore() + " " + below.getDisplayName());
			}
			for (Team t : p.getScoreboard().getTeams()) {
				for (String e : t.getEntries()) server.print(n + "team " + t.getPrefix().replace('§', '&') + e);
			}
		}
		PlayerConnection c = ((CraftPlayer) p).getHandle().playerConnection;
		server.print(n + "action bar " + c.actionBar);
		for (String h : c.holograms) server.print(n + "hologram " + h);
		if (p.getCompassTarget() != null) server.print(n + "compass " + p.getCompassTarget());
		for (Player o : server.players) {
			if (!o.canSee(p)) server.print(n + "hidden from " + o.getName());
		}
		for (String m : p.getPluginMessages()) server.print(n + "message " + m);
	}
}
