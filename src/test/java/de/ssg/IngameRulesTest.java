/*
 * Runs one round with four tributes, MySQL and short timers. The tests run in a fixed order
 * because each builds on the last: block rules first, then a death that brings the count down to
 * Force-Deathmatch, then the rules for the dead spectator, then a win by outliving the rest.
 */
package de.ssg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Four tributes in the game: block lists, hunger, Force-Deathmatch and the win after deaths by the world. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class IngameRulesTest {
	static TestServer server;

	@BeforeAll
	static void start() throws Exception {
		// Dropping the table first means the checked counters come only from this round.
		TestServer.sql("DROP TABLE IF EXISTS stats");
		server = new TestServer("mysql.yml", TestServer.MYSQL, "spawn.yml", TestServer.spawns("join", "spec", "1", "2", "3", "4"),
				"config.yml", "Min-Player: 4\nForce-Deathmatch: 3\nTime-Lobby: 1\nTime-Cooldown: 1\nTime-Protection: 1\n",
				"blocks.yml", "BlockBreak: ['18', '31:1']\nBlockPlace: [46]\n");
		// wait 5 passes the one-second lobby, cooldown and protection, so the game phase is
		// running.
		server.run("join A", "join B", "join C", "join D", "wait 5");
	}

	@Test
	@Order(1)
	void tributesBreakAndPlaceOnlyTheListedBlocks() {
		// Only blocks on the blocks.yml lists are done; STONE and WEB are cancelled.
		assertEquals("[break A] LEAVES done\n[break A] LONG_GRASS done\n[break A] STONE cancelled\n[place A] TNT done\n[place A] WEB cancelled\n",
				server.run("break A LEAVES", "break A LONG_GRASS", "break A STONE", "place A TNT", "place A WEB"));
	}

	@Test
	@Order(2)
	void forceDeathmatchCutsTheGameTimer() {
		assertEquals("", server.run("wait 1"));
		server.run("kill D");
		// After D dies three tributes remain, equal to Force-Deathmatch, so the game countdown
		// jumps to its 60 mark.
		assertTrue(server.run("wait 2").contains("[all] [SG] The deathmatch begins in 60 seconds.\n"));
	}

	@Test
	@Order(3)
	void spectatorsNeitherBreakNorGetHungry() {
		assertEquals("[break D] LEAVES cancelled\n[hunger D] food 20\n[hunger A] food 7\n", server.run("break D LEAVES", "hunger D 7", "hunger A 7"));
	}

	@Test
	@Order(4)
	void lastTributeWinsAfterDeathsByTheWorld() throws Exception {
		server.run("kill C");
		// A wins as soon as B dies, before B's death message is sent. No player made the kills, so
		// A's 50 points are only the win reward.
		assertTrue(server.run("kill B").contains("[all] [SG] A won the Survival Games!\n[all] [SG] B died.\n"));
		// D is already a spectator, yet dying again still sends a death message.
		assertEquals("[all] [SG] D died.\n", server.run("kill D"));
		assertEquals(1, TestServer.stat("A", "wins"));
		assertEquals(50, TestServer.stat("A", "points"));
		assertEquals(1, TestServer.stat("B", "deaths"));
	}
}
