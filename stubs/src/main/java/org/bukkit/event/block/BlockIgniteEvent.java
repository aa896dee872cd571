// Stand-in for the Minecraft server's API (Bukkit 1.8.8), written for this plugin.
package org.bukkit.event.block;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class BlockIgniteEvent extends Event implements Cancellable {
	private final IgniteCause cause;

	public BlockIgniteEvent(IgniteCause cause) { this.cause = cause; }

	public IgniteCause getCause() { return cause; }

	public enum IgniteCause { LAVA, FLINT_AND_STEEL, SPREAD, LIGHTNING, FIREBALL, EXPLOSION }
}
