/*
 * Drives the lobby with Min-Player and Max-Player both 2. The steps share one server and run in
 * order. A full server refuses a join and an op displaces a player. /sg start shortens the
 * countdown. The lobby falls back to the pre-lobby when players leave, and starts again from
 * there.
 */
package de.ssg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Two players fill the server: the login limits, the lobby falling back and /sg start. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class LobbyTest {
	static TestServer server;

	@BeforeAll
	static void start() throws Exception {
		server = new TestServer("spawn.yml", TestServer.spawns("join"), "config.yml", "Min-Player: 2\nMax-Player: 2\n");
		server.run("join A", "join B");
	}

	@Test
	@Order(1)
	void fullServerRefusesAndAPremiumJoinKicksAnotherPlayer() {
		assertEquals("[refused C] [SG] The server is full.\n", server.run("join C"));
		String out = server.run("join P op");
		// Either A or B may be the player kicked, so the pattern accepts both.
		assertTrue(out.matches("(?s)\\[kick [AB]\\] \\[SG\\] You were kicked to make room for a premium player\\.\n.*\\[all\\] \\[SG\\] P joined the game\\.\n"), out);
		assertEquals("[list] Lobby (2/2)\n", server.run("list"));
	}

	@Test
	@Order(2)
	void startCommandCutsTheLobbyCountdown() {
		// After /sg start, the next announcement is the 5-second mark.
		assertTrue(server.run("tick 20", "P /sg start", "tick 20").endsWith("[all] [SG] The game starts in 5 seconds.\n"));
	}

	@Test
	@Order(3)
	void lobbyFallsBackBelowMinPlayer() {
		server.run("quit A", "quit B");
		assertEquals("[list] Waiting for players (1/20)\n", server.run("list"));
		assertEquals("[all] [SG] Waiting for players: 1 online, 2 to start, 2 at most.\n", server.run("wait 31"));
		// Slot 25 of the config screen switches Team-Allowed, and the action bar shows the new
		// state within 20 ticks.
		server.run("P /sg config", "hold P 1", "use P", "click P 25");
		assertTrue(server.run("tick 20", "look P").contains("action bar Teams are allowed"));
	}

	@Test
	@Order(4)
	void startCommandStartsTheLobbyFromThePreLobby() {
		// The console's /sg start changes nothing here; the player's command starts the lobby.
		assertEquals("", server.run("console /sg start", "tick"));
		assertEquals("[all] [SG] The game starts in 5 seconds.\n", server.run("P /sg start", "tick"));
		assertEquals("[list] Lobby (1/2)\n", server.run("list"));
	}

	@Test
	@Order(5)
	void premiumJoinIsRefusedWhenOnlyPremiumPlayersAreIn() {
		server.run("join Q op");
		// R holds ssg.premium, but both players already in are ops, so R is refused.
		assertEquals("[refused R] [SG] The server is full.\n", server.run("join R ssg.premium"));
	}
}
