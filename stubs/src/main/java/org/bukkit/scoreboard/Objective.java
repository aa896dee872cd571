// Stand-in for the Minecraft server's API (Bukkit 1.8.8), written for this plugin.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.OfflinePlayer;

/** Scores keyed by their entry's text: the same text is the same line. */
public class Objective {
	private final Map<String, Score> scores = new LinkedHashMap<String, Score>();
	private DisplaySlot slot;
	private String displayName = "";

	public DisplaySlot getDisplaySlot() { return slot; }

	public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }

	public String getDisplayName() { return displayName; }

	public void setDisplayName(String name) { displayName = name; }

	public Score getScore(String entry) {
		if (!scores.containsKey(entry)) scores.put(entry, new Score(entry));
		return scores.get(entry);
	}

	public Score getScore(OfflinePlayer player) { return getScore(player.getName()); }

	/** The scores that are set, highest first. */
	public List<Score> getScores() {
		List<Score> list = new ArrayList<Score>(scores.values());
		Collections.sort(list, new Comparator<Score>() {
			public int compare(Score a, Score b) { return Integer.compare(b.getScore(), a.getScore()); }
		});
		return list;
	}
}
