/*
 * Places bounties: bounting moves the amount from the placer's SQL points onto the target's
 * running total in the static bount map, which commands reads for getbount.
 */
package de.norrotor;

import de.mysqlstats.SQLStats;
import de.ssg.Lang;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class bountPlayer {

	public static HashMap<Player,Integer> bount = new HashMap<Player,Integer>();
	
	public static void bounting(int integer, Player player, Player bounts){

		// With 100 points and an amount of 30, points fall to 70 and the target's total rises by
		// 30. With an amount of 120 nothing changes, and a no-points message is broadcast to
		// everyone.
		if(SQLStats.getPoints(player) >= integer){
			SQLStats.addPoints(player, - integer);
			if(bount.containsKey(bounts)){
				bount.put(bounts, bount.get(bounts) + integer);
			}else{
				bount.put(bounts, integer);
			}
		Bukkit.broadcastMessage(Lang.prf + Lang.lang.getString("bount-getPlayer").replaceAll("&", "§").replaceAll("%p", player.getCustomName()).replaceAll("%b", bounts.getCustomName()).replaceAll("%i", integer+""));
		}else{
		Bukkit.broadcastMessage(Lang.prf + Lang.lang.getString("bount-nopoints").replaceAll("&", "§"));
			
		}
	}
}
