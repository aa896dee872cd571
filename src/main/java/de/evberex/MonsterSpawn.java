/*
 * While "SpawnMonster" is false, cancels every creature spawn except those with reason CUSTOM.
 * Animals are cancelled as well as monsters, and spawns made by plugin code still go through.
 */
package de.evberex;

import de.ssg.Config;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class MonsterSpawn implements Listener {
	public static int ja = 0;
	public static int nein = 0;
	public static ArrayList<Player> jaa = new ArrayList<Player>();
	public static ArrayList<Player> nee = new ArrayList<Player>();

	@EventHandler
	public void onCreatureSpawn(final CreatureSpawnEvent event) {
		if (Config.conf.getBoolean("SpawnMonster") == false) {
			if (!event.getSpawnReason().equals(CreatureSpawnEvent.SpawnReason.CUSTOM)) {
				event.setCancelled(true);
			}
		}
	}
	
}
