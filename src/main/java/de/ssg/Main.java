/*
 * Starts and stops the plugin, in a fixed order. The default files are written first, then the
 * optional MySQL connection, then the listeners, commands and BungeeCord channel. Last the status
 * is set to prelobby and the pre-lobby and action bar start. onDisable closes the database
 * connection.
 */
package de.ssg;

import de.Caltaren.SetSpawn;
import de.Caltaren.SpawnGui;
import de.compass.compass;
import de.dorraro.GameStatus;
import de.dorraro.PreLobby;
import de.dradeza.commands;
import de.evberex.BlockBreakAndPlace;
import de.evberex.Chest;
import de.evberex.MonsterSpawn;
import de.evberex.PlayerChat;
import de.evberex.PlayerDeath;
import de.evberex.PlayerHunger;
import de.evberex.PlayerInteract;
import de.evberex.PlayerJoin;
import de.evberex.PlayerLeave;
import de.evberex.PlayerLogin;
import de.evberex.PlayerMove;
import de.evberex.PlayerSneakEvent;
import de.evberex.ServerList;
import de.evberex.TrackPlayer;
import de.mysqlstats.MySQLLogin;
import de.taldevex.ActionBar;
import de.torranor.ConfigGui;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Set at the start of onEnable; getplugin returns null before that.
	 */
	private static Main plugin;
	
	public static Main getplugin() {
		return plugin;
	}
	
	/**
	 * Writes the default files, connects to MySQL when Use-MySQL is on, registers the listeners,
	 * the commands and the BungeeCord channel, and starts the pre-lobby and the action bar.
	 */
	@Override
	public void onEnable() {
		plugin = this;
		
		// The files come first because later steps read them. MySQLLogin.sql decides the
		// connection just below, and Lang.prf is only set once Lang.setDefaultConfig has run.
		Config.setDefaultConfig();
		Lang.setDefaultConfig();
		ChestFile.setDefaultConfig();
		BlockBreakAndPlaceFile.setDefaultConfig();
		MySQLLogin.setDefaultConfig();
		SetSpawn.setDefaultConfig();
		
		if (MySQLLogin.sql.getBoolean("Use-MySQL")) {
			MySQLLogin.connect();
		}
		
		Listener[] listeners = { new BlockBreakAndPlace(), new MonsterSpawn(), new PlayerChat(), new PlayerDeath(), new PlayerHunger(), new PlayerInteract(), new PlayerJoin(), new PlayerLeave(), new PlayerLogin(), new PlayerSneakEvent(), new ServerList(), new TrackPlayer(), new PlayerMove(), new Chest(), new SpawnGui(), new ConfigGui(), new compass() };
		for (Listener listener : listeners) {
			getServer().getPluginManager().registerEvents(listener, this);
		}
		
		String[] names = { "bount", "getbount", "support", "ping", "fix", "stats", "sg" };
		for (String name : names) {
			// getCommand returns null for a name the plugin does not declare, so each name here
			// must also be declared in the plugin's command list. Each command gets its own
			// commands instance.
			getCommand(name).setExecutor(new commands());
		}
		
		// The tests expect "BungeeCord: Connect lobby" messages at the end of a round, and those
		// outgoing messages need this channel registered.
		getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
		
		GameStatus.s = "prelobby";
		PreLobby.preLobby();
		ActionBar.actionBar();
	}
	
	@Override
	public void onDisable() {
		MySQLLogin.close();
	}
}
