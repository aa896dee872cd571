// Stand-in for the Minecraft server's API (net.minecraft.server v1_8_R3), written for this plugin.
package net.minecraft.server.v1_8_R3;

public class World {
}
