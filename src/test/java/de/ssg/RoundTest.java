/*
 * Drives one shared server through a whole game, and each numbered test carries on from the state
 * the earlier ones left behind: who has joined, how far the timers have run, and what is in the
 * stats table. The OrderAnnotation orderer and the @Order values fix that sequence, so running a
 * single test alone or reordering the tests breaks the later assertions. TestServer.run resets its
 * output buffer on every call. The tests therefore match exactly the console lines printed by the
 * commands they pass, and they read the database counters back with TestServer.stat.
 */
package de.ssg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** One round with MySQL in fixed-points mode, from the first join to the restart, step by step. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class RoundTest {
	/**
	 * Built once in start and never reset, so every test sees what the tests before it did.
	 */
	static TestServer server;
	/** The fifth tribute, with a name of the 16 characters a name may have. */
	static final String F = "Frederick_Longer";

	@BeforeAll
	static void start() throws Exception {
		// The plugin starts from an empty stats table, so the zeros in test 2 and the point totals
		// later hold only if the table is dropped before the server starts.
		TestServer.sql("DROP TABLE IF EXISTS stats");
		// spawns puts each name at x equal to its 1-based place in the list: join at 1, spec at 2,
		// tributes 1 to 5 at 3 to 7, dm1 at 8 and holo at 9; every x checked in a teleport below
		// comes from this list.
		server = new TestServer("mysql.yml", TestServer.MYSQL, "spawn.yml", TestServer.spawns("join", "spec", "1", "2", "3", "4", "5", "dm1", "holo"),
				"config.yml", "Min-Player: 5\nForce-Deathmatch: 4\nTime-Lobby: 5\nTime-Cooldown: 3\nTime-Protection: 3\nTime-Refill: 5\nTime-Game: 300\nTime-Restart: 3\n");
	}

	@Test
	@Order(1)
	void joinPutsANewTributeOnTheJoinSpawn() {
		String out = server.run("join A", "look A");
		assertTrue(out.startsWith("[tp A] world 1.0 64.0 0.0 0.0 0.0\n[all] [SG] A joined the game.\n"), out);
		assertTrue(out.contains("ADVENTURE health 20.0/20.0"));
		assertTrue(server.run("list").contains("Waiting for players (1/20)"));
	}

	@Test
	@Order(2)
	void statsShowANewPlayersZeros() {
		assertEquals("[A] Stats of A\n[A] Points: 0\n[A] Kills: 0\n[A] Wins: 0\n[A] Deaths: 0\n", server.run("A /stats"));
	}

	@Test
	@Order(3)
	void hologramShowsTheStatsToItsPlayerOnly() {
		String out = server.run("join B ssg.bounty", "look A", "look B");
		// The hologram stands at the holo spawn, x 9, and each further line is 0.25 lower; B gets
		// none of A's lines.
		assertTrue(out.contains("[look A] hologram ===== A ===== at 9.0 64.0 0.0\n[look A] hologram Points: 0 at 9.0 63.75 0.0"));
		assertFalse(out.contains("[look B] hologram ===== A"));
	}

	@Test
	@Order(4)
	void reachingMinPlayerStartsTheLobby() {
		// F is the fifth join, which meets Min-Player: 5, so the waiting state becomes Lobby.
		server.run("join C", "join D", "join " + F);
		assertTrue(server.run("list").contains("[list] Lobby (5/24)"));
	}

	@Test
	@Order(5)
	void sidebarShowsTheStatusTheCountsAndTheNameColours() {
		String out = server.run("tick 5", "look A", "look " + F);
		// The number after each bar is the line's sidebar score, counting down from 14 so the
		// lines stay in order.
		assertTrue(out.contains("[look A] sidebar [SG] \n[look A]   Status: | 14\n[look A]   Lobby | 13\n"), out);
		assertTrue(out.contains("[look A]   Tributes: | 5\n[look A]   5   | 4\n[look A]       | 3\n[look A]   Spectators: | 2\n[look A]   0    | 1\n"));
		assertTrue(out.contains("[look A] below A: 0 Points\n[look A] below B: 0 Points"));
		assertTrue(out.contains("[look A] team &aA\n"));
		assertTrue(out.contains("[look " + F + "] team &aA\n"));
	}

	@Test
	@Order(6)
	void lobbyCountdownSpreadsTheTributesAndFreezesThem() {
		// Time-Lobby is 5, so wait 5 runs the whole countdown; tributes land on spawns 1, 2, 3 and
		// so on in join order, which puts A at x 3, B at x 4 and C at x 5.
		String out = server.run("wait 5");
		assertTrue(out.contains("[all] [SG] The game starts in 1 seconds.\n[tp A] world 3.0 64.0 0.0 0.0 0.0\n[tp B] world 4.0 64.0 0.0 0.0 0.0\n[tp C] world 5.0"), out);
		assertTrue(out.contains("[all] [SG] Map: Survival Island\n"));
		// During the cooldown the move is refused and A stays on its spawn, so the last line still
		// shows x 3.0.
		assertTrue(server.run("tick 2", "move A 9 64 9").endsWith("[at A] world 3.0 64.0 0.0 0.0 0.0\n"));
		assertTrue(server.run("list").contains("Starting"));
	}

	@Test
	@Order(7)
	void protectionFollowsTheCooldownAndFreesTheTributes() {
		// Time-Cooldown 3 runs out within wait 3 and the protection countdown begins; from then on
		// the move below goes through unchanged.
		assertTrue(server.run("wait 3").endsWith("[all] [SG] The protection ends in 3 seconds.\n"));
		assertEquals("[at A] world 9.0 64.0 9.0 0.0 0.0\n", server.run("move A 9 64 9"));
	}

	@Test
	@Order(8)
	void lootChestKeepsItsLootUntilTheRefill() {
		// The chest gives the same contents when opened again and when B opens it, until the
		// refill announced during wait 8.
		String loot = server.run("use A CHEST 50 64 50");
		assertTrue(loot.startsWith("[inv A] Chest\n  "), loot);
		assertEquals(loot, server.run("use A CHEST 50 64 50"));
		assertEquals(loot.replace("[inv A]", "[inv B]"), server.run("use B CHEST 50 64 50"));
		// The Chests count shows the one chest opened so far.
		assertTrue(server.run("look A").contains("[look A]   Chests: | 8\n[look A]   1  | 7\n"));
		assertTrue(server.run("wait 8").contains("[all] [SG] The chests have been refilled!"));
		assertFalse(server.run("use A CHEST 50 64 50").equals(loot));
		assertTrue(server.run("list").contains("Ingame"));
	}

	@Test
	@Order(9)
	void quitLeavesTheTributesAndForceDeathmatchCutsTheGameTimer() {
		// Losing F leaves four tributes, which meets Force-Deathmatch: 4, so within a second the
		// game timer drops to the 60-second deathmatch countdown.
		assertEquals("[all] [SG] " + F + " left the game.\n", server.run("quit " + F));
		String out = server.run("wait 1", "look A");
		assertTrue(out.startsWith("[all] [SG] The deathmatch begins in 60 seconds.\n"), out);
		// The count line now reads 4; the 5 and 4 after the bars are scores, not counts.
		assertTrue(out.contains("[look A]   Tributes: | 5\n[look A]   4   | 4\n"));
	}

	@Test
	@Order(10)
	void deathSettlesPointsAndMakesTheVictimASpectator() throws Exception {
		// C gets 3 points straight in the table before the kill. C keeps them on dying, while B
		// goes from 0 to 10 points and gets one kill.
		TestServer.sql("UPDATE stats SET points = 3 WHERE name = 'C'");
		assertEquals("[all] [SG] C was killed by B.\n", server.run("kill C B"));
		// After the respawn, the victim is moved to the spec spawn at x 2.
		assertTrue(server.run("wait 2").endsWith("[tp C] world 2.0 64.0 0.0 0.0 0.0\n"));
		String look = server.run("look C");
		assertTrue(look.contains("flight true flying true\n[look C] effect INVISIBILITY"), look);
		assertTrue(look.contains("0: COMPASS x1 \"Teleporter\""));
		// C is hidden from each remaining tribute, A, B and D.
		assertTrue(look.contains("hidden from A\n[look C] hidden from B\n[look C] hidden from D\n"));
		assertEquals(10, TestServer.stat("B", "points"));
		assertEquals(1, TestServer.stat("B", "kills"));
		assertEquals(3, TestServer.stat("C", "points"));
		assertEquals(1, TestServer.stat("C", "deaths"));
	}

	@Test
	@Order(11)
	void bountyTakesPointsFromTheGiverAndPaysTheKiller() throws Exception {
		// The bounty is taken from B at once: 10 − 5 leaves 5.
		assertEquals("[all] [SG] B put 5 points on A.\n", server.run("B /bount A 5"));
		assertEquals(5, TestServer.stat("B", "points"));
		// Zed is not a player and C is now a spectator, so both are refused as non-tributes; -1
		// and x are both refused as amounts.
		assertEquals("[B] [SG] That player is not a tribute.\n[B] [SG] That player is not a tribute.\n"
				+ "[B] [SG] Please give a valid amount.\n[B] [SG] Please give a valid amount.\n[all] [SG] Not enough points for that bounty.\n",
				server.run("B /bount Zed 5", "B /bount C 5", "B /bount A -1", "B /bount A x", "B /bount A 6", "A /bount B 1"));
		// D kills A and collects the 5 points B put on A, so D's 10 for the kill become 15.
		assertTrue(server.run("kill A D").contains("[D] [SG] You got a bounty of 5 points.\n"));
		assertEquals(15, TestServer.stat("D", "points"));
	}

	@Test
	@Order(12)
	void lateJoinerBecomesASpectator() {
		// The game is running, so E goes to the spec spawn at x 2 instead of the join spawn.
		String out = server.run("join E", "look E");
		assertTrue(out.startsWith("[tp E] world 2.0 64.0 0.0 0.0 0.0\n[all] [SG] E joined the game.\n"), out);
		assertTrue(out.contains("flight true flying true\n[look E] effect INVISIBILITY"));
		// E is hidden only from B and D, the tributes still alive since A died in test 11.
		assertTrue(out.contains("hidden from B\n[look E] hidden from D\n"));
	}

	@Test
	@Order(13)
	void spectatorsChatAmongThemselves() {
		// C's chat reaches only the spectators A, C and E, while B's chat reaches all five
		// players.
		assertEquals("[C] [Spectator] C: psst\n[A] [Spectator] C: psst\n[E] [Spectator] C: psst\n", server.run("chat C psst"));
		assertTrue(server.run("chat B hi").contains("[A] B: hi\n[B] B: hi\n[C] B: hi\n[D] B: hi\n[E] B: hi\n"));
	}

	@Test
	@Order(14)
	void teleporterTakesASpectatorToATribute() {
		// The teleporter holds one head per live tribute, B then D; clicking slot 1 moves C to D
		// at spawn 4, which is x 6.
		String out = server.run("hold C 0", "use C");
		assertTrue(out.endsWith("[inv C] Teleporter\n  0: SKULL_ITEM:3 x1 \"B\"\n  1: SKULL_ITEM:3 x1 \"D\"\n"), out);
		assertEquals("[tp C] world 6.0 64.0 0.0 0.0 0.0\n", server.run("click C 1"));
	}

	@Test
	@Order(15)
	void trackerPointsTheCompassAtATributeNearby() {
		// D is the only other tribute left, and D stands at x 6.
		assertEquals("[B] [SG] Your compass points to D.\n", server.run("give B COMPASS", "use B"));
		assertTrue(server.run("look B").contains("[look B] compass world 6.0 64.0 0.0"));
	}

	@Test
	@Order(16)
	void lastTributeWinsWhenTheOtherQuitsAndEveryoneIsSentToTheLobby() throws Exception {
		// With B gone, D is the last tribute, so the win is printed before B's leave message.
		assertTrue(server.run("quit B").startsWith("[all] [SG] D won the Survival Games!\n[all] [SG] B left the game.\n"));
		assertEquals(1, TestServer.stat("D", "wins"));
		// D goes from 15 to 65 points with the win, and B's quit takes its 5 points down to 0 and
		// counts as a death.
		assertEquals(65, TestServer.stat("D", "points"));
		assertEquals(0, TestServer.stat("B", "points"));
		assertEquals(1, TestServer.stat("B", "deaths"));
		assertTrue(server.run("list").contains("Restarting"));
		// wait 4 covers Time-Restart 3; D is sent to the lobby through the BungeeCord channel
		// before the server stops.
		String out = server.run("wait 4");
		assertTrue(out.contains("[all] [SG] The server restarts in 1 seconds.\n"));
		assertTrue(out.contains("[message D] BungeeCord: Connect lobby\n"));
		assertTrue(out.endsWith("[stopped]\n"));
	}
}
