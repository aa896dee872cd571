// Stand-in for the Minecraft server's API (net.minecraft.server v1_8_R3), written for this plugin.
package net.minecraft.server.v1_8_R3;

import java.util.ArrayList;
import java.util.List;

/** What reached the player's client: the last action bar text and the entities spawned for it. */
public class PlayerConnection {
	public String actionBar;
	public final List<String> holograms = new ArrayList<String>();

	public void sendPacket(Packet packet) {
		if (packet instanceof PacketPlayOutChat && ((PacketPlayOutChat) packet).type == 2) {
			actionBar = ((PacketPlayOutChat) packet).component.getText();
		}
		if (packet instanceof PacketPlayOutSpawnEntityLiving) {
			EntityArmorStand e = ((PacketPlayOutSpawnEntityLiving) packet).entity;
			holograms.add((e.customNameVisible ? e.customName : "") + " at " + e.x + " " + e.y + " " + e.z);
		}
	}
}
