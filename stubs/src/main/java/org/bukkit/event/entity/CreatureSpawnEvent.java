// Stand-in for the Minecraft server's API (Bukkit 1.8.8), written for this plugin.
package org.bukkit.event.entity;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class CreatureSpawnEvent extends Event implements Cancellable {
	private final SpawnReason reason;

	public CreatureSpawnEvent(SpawnReason reason) { this.reason = reason; }

	public SpawnReason getSpawnReason() { return reason; }

	public enum SpawnReason { NATURAL, SPAWNER, EGG, SPAWNER_EGG, BREEDING, CUSTOM }
}
