/*
 * Runs one full round with two players and shortened times. It checks every broadcast countdown
 * line in order, the map info, the deathmatch teleports, and the final send to the lobby before
 * shutdown.
 */
package de.ssg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The phases in order, each announcing its countdown at its marks, from the lobby to the shutdown. */
public class CountdownTest {

	/**
	 * Adds one expected broadcast per mark. For example, "The round begins in %i seconds." with 10
	 * and 5 adds two lines.
	 */
	static void announce(List<String> lines, String text, int... seconds) {
		for (int i : seconds) {
			lines.add("[all] [SG] " + text.replace("%i", "" + i));
		}
	}

	@Test
	void phasesFollowEachOtherWithTheirAnnouncements() throws Exception {
		// Time-Lobby, Time-Game and Time-Deathmatch are 61, so each phase first announces its 60
		// mark. Time-Refill 20 puts the refill message between the game countdown's 60 and 30
		// marks.
		TestServer server = new TestServer("spawn.yml", TestServer.spawns("join", "spec", "1", "2", "dm1", "dm2"), "config.yml",
				"Time-Lobby: 61\nTime-Cooldown: 10\nTime-Protection: 30\nTime-Refill: 20\nTime-Game: 61\nTime-Deathmatch: 61\nTime-Restart: 10\n");
		String out = server.run("join A", "join B", "wait 400");
		List<String> expected = new ArrayList<String>();
		announce(expected, "The game starts in %i seconds.", 60, 30, 10, 5, 4, 3, 2, 1);
		expected.add("[all] [SG] Map: Survival Island");
		expected.add("[all] [SG] Built by: The Builders");
		expected.add("[all] [SG] Download: www.example.com");
		announce(expected, "The round begins in %i seconds.", 10, 5, 4, 3, 2, 1);
		announce(expected, "The protection ends in %i seconds.", 30, 10, 5, 4, 3, 2, 1);
		announce(expected, "The deathmatch begins in %i seconds.", 60);
		expected.add("[all] [SG] The chests have been refilled!");
		announce(expected, "The deathmatch begins in %i seconds.", 30, 10, 5, 4, 3, 2, 1);
		announce(expected, "The deathmatch ends in %i seconds.", 60, 30, 10, 5, 4, 3, 2, 1);
		announce(expected, "The server restarts in %i seconds.", 10, 5, 4, 3, 2, 1);
		List<String> announced = new ArrayList<String>();
		for (String line : out.split("\n")) {
			// Join messages are left out because they are not part of the phase order being
			// checked.
			if (line.startsWith("[all]") && !line.contains("joined")) announced.add(line);
		}
		assertEquals(String.join("\n", expected), String.join("\n", announced));
		// Both tributes must be teleported right after the last second of the game countdown.
		assertTrue(out.contains("The deathmatch begins in 1 seconds.\n[tp A] world 5.0 64.0 0.0 0.0 0.0\n[tp B] world 6.0 64.0 0.0 0.0 0.0\n"));
		assertTrue(out.endsWith("[message A] BungeeCord: Connect lobby\n[message B] BungeeCord: Connect lobby\n[stopped]\n"), out);
	}
}
