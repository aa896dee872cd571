// Stand-in for the Minecraft server's API (net.minecraft.server v1_8_R3), written for this plugin.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat implements Packet {
	final IChatBaseComponent component;
	/** 0 chat, 1 system, 2 action bar. */
	final byte type;

	public PacketPlayOutChat(IChatBaseComponent component, byte type) {
		this.component = component;
		this.type = type;
	}
}
