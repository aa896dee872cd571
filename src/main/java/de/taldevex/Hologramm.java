package de.taldevex;

import net.minecraft.server.v1_8_R3.EntityArmorStand;
import net.minecraft.server.v1_8_R3.PacketPlayOutSpawnEntityLiving;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Hologramm {
	
	private EntityArmorStand[] stands;
	
	/**
	 * One invisible armour stand a line, its name showing, stacked downward from loc; none while
	 * loc has no world, as when the hologram spawn is not set.
	 */
	public Hologramm(String[] lines, Location loc) {
		stands = new EntityArmorStand[loc.getWorld() == null ? 0 : lines.length];
		for (int i = 0; i < stands.length; i++) {
			EntityArmorStand stand = new EntityArmorStand(((CraftWorld) loc.getWorld()).getHandle());
			stand.setLocation(loc.getX(), loc.getY() - i * 0.25, loc.getZ(), 0, 0);
			stand.setCustomName(lines[i]);
			stand.setCustomNameVisible(true);
			stand.setInvisible(true);
			stand.setGravity(false);
			stands[i] = stand;
		}
	}
	
	/**
	 * Spawns the lines for this player alone, over their connection.
	 */
	public void showPlayer(Player p) {
		for (EntityArmorStand stand : stands) {
			((CraftPlayer) p).getHandle().playerConnection.sendPacket(new PacketPlayOutSpawnEntityLiving(stand));
		}
	}
}
