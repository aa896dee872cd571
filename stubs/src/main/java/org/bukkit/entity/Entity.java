// Stand-in for the Minecraft server's API (Bukkit 1.8.8), written for this plugin.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	protected Location location;

	public Entity(Location location) { this.location = location; }

	/** A copy of where the entity stands. */
	public Location getLocation() { return location.clone(); }

	public World getWorld() { return location.getWorld(); }

	/** The other players in this world within x, y and z blocks on each axis. */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<Entity>();
		for (Player p : Bukkit.getOnlinePlayers()) {
			Location l = p.location;
			if (p != this && l.getWorld() == getWorld() && Math.abs(l.getX() - location.getX()) <= x
					&& Math.abs(l.getY() - location.getY()) <= y && Math.abs(l.getZ() - location.getZ()) <= z) {
				near.add(p);
			}
		}
		return near;
	}
}
