/*
 * Enforces Max-Player at login, only during prelobby and lobby; later logins pass.
 */
package de.evberex;

import de.player.Ingame;
import de.ssg.Config;
import de.ssg.Lang;
import de.dorraro.GameStatus;

import java.util.Random;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class PlayerLogin implements Listener{
	
	@EventHandler
	public void onLogin(PlayerLoginEvent e){
		Player p = e.getPlayer();
		if(!(GameStatus.s == "prelobby") && !(GameStatus.s == "lobby")) return;
		// On a full server, a premium player gets in by kicking one randomly drawn Ingame player,
		// unless that player is premium too, in which case the newcomer is refused.
		if(p.hasPermission("ssg.premium")){
			if(Ingame.Ingame.size() >= Config.conf.getInt("Max-Player")){
				Random r = new Random();
				Player player = Ingame.Ingame.get(r.nextInt(Ingame.Ingame.size()));
				if(player.hasPermission("ssg.premium")){
					e.disallow(null, Lang.prf + Lang.lang.getString("Server-full").replaceAll("&", "§"));
					return;
				}
				
				player.kickPlayer(Lang.prf + Lang.lang.getString("Server-kick").replaceAll("&", "§"));
				return;
			}
			return;
		}
		// Non-premium players are refused once the Ingame count reaches Max-Player.
		if(Ingame.Ingame.size() >= Config.conf.getInt("Max-Player")){
			e.disallow(null, Lang.prf + Lang.lang.getString("Server-full").replaceAll("&", "§"));
		}
	}

	
	
}
