package de.ssg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * With Use-% on, a kill moves a share of the victim's points; a kill down to Force-Deathmatch cuts
 * the game timer; the killer of the last rival wins.
 */
public class PercentPointsTest {

	@Test
	void killMovesTheShareAndTheLastKillWins() throws Exception {
		TestServer.sql("DROP TABLE IF EXISTS stats");
		TestServer server = new TestServer("mysql.yml", TestServer.MYSQL + "Use-%: true\nCoins-In-%: 10\n", "spawn.yml", TestServer.spawns("join", "spec", "1", "2", "3"),
				"config.yml", "Min-Player: 3\nForce-Deathmatch: 2\nTime-Lobby: 1\nTime-Cooldown: 1\nTime-Protection: 1\n");
		server.run("join A", "join B", "join C", "wait 5");
		TestServer.sql("UPDATE stats SET points = 259 WHERE name = 'A'");
		assertTrue(server.run("kill A B", "wait 1").contains("[all] [SG] A was killed by B.\n[all] [SG] The deathmatch begins in 60 seconds.\n"));
		assertTrue(server.run("kill C B").contains("[all] [SG] B won the Survival Games!\n[all] [SG] C was killed by B.\n"));
		assertEquals(234, TestServer.stat("A", "points"));
		assertEquals(25 + 50, TestServer.stat("B", "points"));
		assertEquals(1, TestServer.stat("B", "wins"));
	}
}
