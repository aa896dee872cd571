// Stand-in for the Minecraft server's API (Bukkit 1.8.8), written for this plugin.
package org.bukkit;

public enum Sound { CHEST_OPEN, ENDERMAN_TELEPORT, LEVEL_UP, NOTE_STICKS }
