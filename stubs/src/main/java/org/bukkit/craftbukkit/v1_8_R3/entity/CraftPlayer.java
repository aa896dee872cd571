// Stand-in for the Minecraft server's API (CraftBukkit v1_8_R3), written for this plugin.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.Set;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	private final EntityPlayer handle = new EntityPlayer();

	public CraftPlayer(String name, Set<String> permissions, Location location) { super(name, permissions, location); }

	public EntityPlayer getHandle() { return handle; }
}
