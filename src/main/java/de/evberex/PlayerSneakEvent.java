/*
 * On join, when both Hologramm-stats and Use-MySQL are enabled, reads the player's points, kills,
 * wins and deaths, fills them into the language's Hologramm lines and shows the result as a
 * hologram to that player alone.
 */
package de.evberex;

import de.Caltaren.GetSpawn;
import de.taldevex.Hologramm;
import de.mysqlstats.MySQLLogin;
import de.mysqlstats.SQLStats;
import de.ssg.Config;
import de.ssg.Lang;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerSneakEvent implements Listener{

	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		if(Config.conf.getBoolean("Hologramm-stats") && MySQLLogin.sql.getBoolean("Use-MySQL")){
			int coins = SQLStats.getPoints(p);
			int kills = SQLStats.getKills(p);
			int wins = SQLStats.getWins(p);
			int deaths = SQLStats.getDeaths(p);
			
			List<String> message = new ArrayList<>();
			for(String all : Lang.lang.getStringList("Hologramm")){
				// Each line gets color codes and all five placeholders replaced; %points carries
				// the value from getPoints.
				message.add(all.replaceAll("&", "§").replaceAll("%player", p.getName()).replaceAll("%kills", String.valueOf(kills)).replaceAll("%wins", String.valueOf(wins)).replaceAll("%points", String.valueOf(coins)).replaceAll("%deaths", String.valueOf(deaths)));
			}
			// The position comes from the holo spawn entries, with the world looked up by its
			// stored name.
			String world = GetSpawn.spawn.getString("holo.spawn.world");
			double x = GetSpawn.spawn.getDouble("holo.spawn.PosX");
			double y = GetSpawn.spawn.getDouble("holo.spawn.PosY");
			double z = GetSpawn.spawn.getDouble("holo.spawn.PosZ");
			Location loc = new Location(Bukkit.getWorld(world), x, y, z); 
			
			// One array entry per configured line, in list order.
			String[] array = message.toArray(new String[0]);
			Hologramm holo = new Hologramm(array, loc);
			holo.showPlayer(p);
		}else return;
	}
	
}
