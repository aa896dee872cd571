// Stand-in for the Minecraft server's API (net.minecraft.server v1_8_R3), written for this plugin.
package net.minecraft.server.v1_8_R3;

public class EntityArmorStand {
	double x, y, z;
	String customName = "";
	boolean customNameVisible, invisible, gravity = true;

	public EntityArmorStand(World world) {
	}

	/**
	 * Yaw and pitch are ignored here; the real entity stores them.
	 */
	public void setLocation(double x, double y, double z, float yaw, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setCustomName(String name) { customName = name; }

	public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }

	public void setInvisible(boolean invisible) { this.invisible = invisible; }

	public void setGravity(boolean gravity) { this.gravity = gravity; }
}
