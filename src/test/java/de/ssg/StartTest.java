/*
 * Starts the plugin on an empty plugin folder with no files given and checks its pre-lobby
 * behaviour, using Admin, joined with op, and Guest, joined without. The two players join once for
 * the whole class and JUnit runs the tests in no fixed order, so a test that adds a player removes
 * it again before it ends. A time the tests still rely on each other is through the ticks they
 * advance.
 */
package de.ssg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A first start with the default files, in the pre-lobby, without MySQL or spawns. */
public class StartTest {
	/**
	 * Shared by every test and never rebuilt.
	 */
	static TestServer server;

	@BeforeAll
	static void start() throws Exception {
		// With no file arguments, the plugin writes its default files itself.
		server = new TestServer();
		server.run("join Admin op", "join Guest");
	}

	@Test
	void startWritesTheDefaultFilesAndRepeatsThePreLobbyMessage() throws Exception {
		for (String name : new String[] { "config.yml", "lang.yml", "spawn.yml", "chest.yml", "blocks.yml", "mysql.yml" }) {
			assertTrue(new File(TestServer.FOLDER + name).exists(), name);
		}
		assertTrue(TestServer.file("config.yml").contains("Max-Player: 24"));
		assertTrue(TestServer.file("chest.yml").contains("BlockID: 54"));
		String message = "[all] [SG] Waiting for players: 2 online, 2 to start, 24 at most.";
		String minute = server.run("wait 62");
		// Splitting on the escaped message and taking one off the number of parts counts its
		// matches; the -1 limit keeps trailing empty parts, so a match at the very end still
		// counts.
		assertEquals(2, minute.split(message.replace("[", "\\[").replace("]", "\\]").replace(".", "\\."), -1).length - 1);
	}

	@Test
	void actionBarShowsWhetherTeamsAreAllowed() {
		assertTrue(server.run("tick 20", "look Guest").contains("action bar Teams are forbidden"));
	}

	@Test
	void configCommandGivesTheEditorItemsToAdminsOnly() {
		server.run("Admin /sg config", "Guest /sg config");
		// The editor items fill slots 0 and 1 only for Admin.
		assertTrue(server.run("look Admin").contains("0: EMERALD x1 \"SetSpawn\"\n  1: ANVIL x1 \"Config\""));
		assertFalse(server.run("look Guest").contains("EMERALD"));
	}

	@Test
	void buildCommandTogglesBuildMode() {
		// Outside build mode a break is cancelled; the second /sg build turns the mode off again.
		assertTrue(server.run("break Admin STONE").contains("[break Admin] STONE cancelled"));
		assertTrue(server.run("Admin /sg build").contains("[Admin] [SG] Buildmode on"));
		assertTrue(server.run("break Admin STONE", "place Admin STONE").contains("[break Admin] STONE done\n[place Admin] STONE done"));
		assertTrue(server.run("Admin /sg build", "break Admin STONE").contains("Buildmode off\n[break Admin] STONE cancelled"));
		// An empty output means Guest gets no reply at all.
		assertEquals("", server.run("Guest /sg build"));
	}

	@Test
	void pingShowsThePlayersPing() {
		// ping sets each player's measured ping; only Admin and Mod, who has ssg.ping, get an
		// answer to /ping and /sg ping.
		server.run("join Mod ssg.ping", "ping Admin 42", "ping Mod 130", "ping Guest 70");
		assertEquals("[Admin] [SG] Your ping: 42 ms\n[Mod] [SG] Your ping: 130 ms\n", server.run("Admin /ping", "Mod /sg ping"));
		assertEquals("", server.run("Guest /ping"));
		// Mod is removed again because serverListShowsThePreLobbyText expects only two players.
		server.run("quit Mod");
	}

	@Test
	void fixTakesThePlayerUpAndBackOnceAMinute() {
		server.run("move Admin 5 64 5");
		// The first /fix moves Admin from 5 64 5 by +500, +2000 and +500, and five ticks later
		// puts Admin back on the old spot.
		assertEquals("[tp Admin] world 505.0 2064.0 505.0 0.0 0.0\n", server.run("Admin /fix"));
		assertEquals("[Admin] [SG] You can fix your position once a minute.\n", server.run("Admin /fix"));
		assertEquals("[Admin] [SG] Your position was fixed.\n[tp Admin] world 5.0 64.0 5.0 0.0 0.0\n", server.run("tick 5"));
		assertEquals("[Admin] [SG] You can fix your position once a minute.\n", server.run("Admin /sg fix"));
		// The tick 5 above plus tick 1195 make 1200 ticks, which is one minute at 20 ticks a
		// second, so /fix works again.
		server.run("tick 1195");
		assertTrue(server.run("Admin /sg fix").startsWith("[tp Admin] world 505.0"));
	}

	@Test
	void statsSayMySqlIsDisabled() {
		// No mysql.yml was given, so MySQL stays off with the default file.
		assertEquals("[Guest] [SG] MySQL is Disabled\n", server.run("Guest /stats"));
	}

	@Test
	void getbountShowsTheBountyOnOneself() {
		assertEquals("[Guest] [SG] you have 0 on your bount\n", server.run("Guest /getbount"));
	}

	@Test
	void serverListShowsThePreLobbyText() {
		assertEquals("[list] Waiting for players (2/20)\n", server.run("list"));
	}

	@Test
	void explosionsAndFireLeaveBlocksAlone() {
		// An explosion destroys no blocks, and fire from burning or spreading is cancelled, while
		// flint and steel still lights.
		assertEquals("[explode] 0 blocks destroyed\n[burn] cancelled\n[ignite] cancelled\n[ignite] lit\n",
				server.run("explode 4", "burn", "ignite spread", "ignite flint_and_steel"));
	}

	@Test
	void onlyPluginMadeCreaturesSpawn() {
		assertEquals("[mob] cancelled\n[mob] spawned\n", server.run("mob natural", "mob custom"));
	}

	@Test
	void hungerStaysFullBeforeTheGame() {
		assertEquals("[hunger Guest] food 20\n", server.run("hunger Guest 3"));
	}

	@Test
	void entitiesCannotBeUsedOrBroken() {
		assertEquals("[interact Guest] cancelled\n[hang] cancelled\n", server.run("interact Guest", "hang"));
	}
}
