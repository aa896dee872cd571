/*
 * Sets the server-list MOTD to the language text for the current game status; ingame and
 * protection share one text.
 */
package de.evberex;

import de.ssg.Config;
import de.ssg.Lang;
import de.dorraro.GameStatus;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class ServerList implements Listener{

	
	@EventHandler
	public void serverList(ServerListPingEvent e){
		
		// All six texts are read and colored on every ping, though at most one is used.
		String ma = Lang.lang.getString("MOTD.Lobby").replaceAll("&", "§");
		String mb = Lang.lang.getString("MOTD.Cooldown").replaceAll("&", "§");
		String mc = Lang.lang.getString("MOTD.Ingame").replaceAll("&", "§");
		String md = Lang.lang.getString("MOTD.Deathmatch").replaceAll("&", "§");
		String me = Lang.lang.getString("MOTD.Restart").replaceAll("&", "§");
		String mf = Lang.lang.getString("MOTD.Prelobby").replaceAll("&", "§");
		
		if(GameStatus.s == "prelobby"){
			e.setMotd(mf);
		}
		
		if(GameStatus.s == "lobby"){
			// Only the lobby phase advertises Max-Player as the slot count.
			e.setMaxPlayers(Config.conf.getInt("Max-Player"));
			e.setMotd(ma);
		}
		
		if(GameStatus.s == "cooldown"){
			e.setMotd(mb);
		}
		
		if(GameStatus.s == "ingame" || GameStatus.s == "protection"){
			e.setMotd(mc);
		}
		
		if(GameStatus.s == "deathmatch"){
			e.setMotd(md);
		}
		
		// If the status matches none of these, the event keeps its default MOTD.
		if(GameStatus.s == "restart"){
			e.setMotd(me);
		}
	}
	
}
