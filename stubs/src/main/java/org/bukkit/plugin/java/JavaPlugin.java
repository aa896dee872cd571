// Stand-in for the Minecraft server's API (Bukkit 1.8.8), written for this plugin.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

/** A plugin's main class; the server creates it from plugin.yml and calls onEnable. */
public abstract class JavaPlugin implements Plugin {
	private String name;

	/** Called by the server that loads the plugin, before onEnable. */
	public void init(String name) { this.name = name; }

	public Server getServer() { return Bukkit.getServer(); }

	/** The command that plugin.yml declares under that name or alias, else null. */
	public PluginCommand getCommand(String name) { return getServer().commands.get(name.toLowerCase()); }

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public String toString() { return name; }
}
