// Stand-in for the Minecraft server's API (Bukkit 1.8.8), written for this plugin.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Scoreboard {
	private final Map<String, Objective> objectives = new LinkedHashMap<String, Objective>();
	private final Map<String, Team> teams = new LinkedHashMap<String, Team>();

	/**
	 * This stub ignores the criteria and does not check the name's length, unlike Bukkit, which
	 * rejects a null criteria and names over 16 characters.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		if (objectives.containsKey(name)) throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
		Objective o = new Objective();
		objectives.put(name, o);
		return o;
	}

	public Objective getObjective(String name) { return objectives.get(name); }

	/** The objective shown in that slot, or null. */
	public Objective getObjective(DisplaySlot slot) {
		for (Objective o : objectives.values()) {
			if (o.getDisplaySlot() == slot) return o;
		}
		return null;
	}

	public Team registerNewTeam(String name) {
		if (name.length() > 16) throw new IllegalArgumentException("Team name '" + name + "' has more than 16 characters");
		if (teams.containsKey(name)) throw new IllegalArgumentException("Team name '" + name + "' is already in use");
		Team t = new Team();
		teams.put(name, t);
		return t;
	}

	public List<Team> getTeams() { return new ArrayList<Team>(teams.values()); }
}
