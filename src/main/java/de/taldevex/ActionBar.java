/*
 * Starts a repeating task that shows every online player an action-bar text every second. The text
 * says whether teams are allowed, as read from "Team-Allowed" on each run. It sends raw 1.8 server
 * packets through CraftPlayer, so it depends on that server version. Each call to actionBar starts
 * another task.
 */
package de.taldevex;

import de.ssg.Config;
import de.ssg.Lang;
import de.ssg.Main;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ActionBar {
	static int start = 0;

	public static void actionBar() {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getplugin(), new Runnable() {
			@Override
			public void run() {
				String action = Lang.lang.get("Actionbar.TeamAllow").toString().replaceAll("&", "§");
				String action2 = Lang.lang.get("Actionbar.TeamForbidden").toString().replaceAll("&", "§");
				for (Player all : Bukkit.getOnlinePlayers()) {
					if (!Config.conf.getBoolean("Team-Allowed")) {
						// Chat packet position 2 is the action bar. The text is wrapped into a
						// JSON object by string concatenation.
						PacketPlayOutChat packet = new PacketPlayOutChat(
								IChatBaseComponent.ChatSerializer.a("{ text: \"" + action2 + "\" }"), (byte) 2);
						((CraftPlayer) all).getHandle().playerConnection.sendPacket(packet);
					} else {
						PacketPlayOutChat packet = new PacketPlayOutChat(
								IChatBaseComponent.ChatSerializer.a("{ text: \"" + action + "\" }"), (byte) 2);
						((CraftPlayer) all).getHandle().playerConnection.sendPacket(packet);
					}
				}
			}
		}, 0L, 20L);
	}
}
