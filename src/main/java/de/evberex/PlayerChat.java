/*
 * Replaces normal chat with messages built from language templates and sent by the plugin itself.
 * Cancelling the event keeps the server from also broadcasting the raw message. Outside the
 * restart phase, a spectator's message reaches only spectators. Everyone else, and everyone during
 * restart, reaches all online players.
 */
package de.evberex;

import de.player.Spectator;
import de.ssg.Lang;
import de.dorraro.GameStatus;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class PlayerChat implements Listener {

	@EventHandler
	public void onChat(PlayerChatEvent e) {
		Player p = e.getPlayer();
		String s = e.getMessage();
		if (!(GameStatus.s == "restart")) {
			if(Spectator.Spectator.contains(p)) {
				for (Player all : Spectator.Spectator) {
					// '&' becomes '§' so that colour codes in the template take effect. "%message"
					// is filled in before "%p" is replaced by the sender's custom name.
					String messageSpectator = Lang.lang.getString("ChatFormatSpectator").replaceAll("&", "§")
							.replace("%message", s).replaceAll("%p", p.getCustomName());
					all.sendMessage(messageSpectator);
					// The loop always runs at least once, because the sender is in the spectator
					// list. So the event is always cancelled here.
					e.setCancelled(true);
				}
			} else {
				for (Player all : Bukkit.getOnlinePlayers()) {
					String messageTribut = Lang.lang.getString("ChatFormatTribut").replaceAll("&", "§")
							.replace("%message", s).replaceAll("%p", p.getCustomName());
					all.sendMessage(messageTribut);
					e.setCancelled(true);
				}
			}
		} else {
			// During restart every message, spectator or not, uses the tribute format and goes to
			// all players.
			for (Player all : Bukkit.getOnlinePlayers()) {
				String messageTribut = Lang.lang.getString("ChatFormatTribut").replaceAll("&", "§")
						.replace("%message", s).replaceAll("%p", p.getCustomName());
				all.sendMessage(messageTribut);
				e.setCancelled(true);
			}
		}
	}
}
