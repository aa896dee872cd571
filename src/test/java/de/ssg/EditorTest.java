/*
 * Starts one test server whose config.yml already sets Min-Player, Max-Player and Force-Deathmatch
 * at or past their bounds. The admin gets the editor items with /sg config. The tests then drive
 * the spawn screen, the config screen and the stop button by clicks, and check the files written.
 */
package de.ssg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The spawn and config screens, on a start whose config.yml already holds edited values. */
public class EditorTest {
	static TestServer server;

	@BeforeAll
	static void start() throws Exception {
		server = new TestServer("config.yml", "Min-Player: 24\nMax-Player: 1\nForce-Deathmatch: 4\n");
		server.run("join Admin op", "Admin /sg config");
	}

	static YamlConfiguration load(String name) {
		return YamlConfiguration.loadConfiguration(new java.io.File(TestServer.FOLDER + name));
	}

	@Test
	void spawnEditorSavesThePlayersPlaceUnderEachSpawn() {
		String screen = server.run("hold Admin 0", "use Admin");
		assertTrue(screen.contains("[inv Admin] Set Spawns\n  0: WOOL:14 x1 \"Spawn 1\""));
		// Slots and spawn names pair up by index. The admin stands at x = i before each click, so
		// the PosX saved under each name equals its index.
		int[] slots = { 0, 26, 31, 41, 36, 44, 39 };
		String[] names = { "1", "24", "join", "spec", "dm1", "dm4", "holo" };
		for (int i = 0; i < slots.length; i++) {
			String out = server.run("move Admin " + i + " 70 3", "click Admin " + slots[i]);
			assertTrue(out.contains("[Admin] [SG] set Location [" + names[i] + "]"), out);
			assertEquals(i, load("spawn.yml").getDouble(names[i] + ".spawn.PosX"));
			assertEquals("world", load("spawn.yml").getString(names[i] + ".spawn.world"));
		}
		// Spawns 1 and 2 are now set and show wool data 5; spawn 3 is still unset and shows data
		// 14.
		assertTrue(server.run("click Admin 1").contains("  0: WOOL:5 x1 \"Spawn 1\"\n  1: WOOL:5 x1 \"Spawn 2\"\n  2: WOOL:14 x1 \"Spawn 3\""));
	}

	@Test
	void configEditorChangesSettingsWithinTheirBounds() throws Exception {
		String screen = server.run("hold Admin 1", "use Admin");
		assertTrue(screen.contains("[inv Admin] Config\n  0: WOOL:5 x1 \"Minimum Player\" [24]"));
		assertTrue(screen.contains("28: CHEST x1 \"MaxItemsInChest\" [5]"));
		// Min-Player stops at 24, Max-Player at 0, Force-Deathmatch at 4; the others move freely.
		server.run("click Admin 0", "click Admin 0 right", "click Admin 0 right", "click Admin 1 right", "click Admin 1 right", "click Admin 2",
				"click Admin 9", "click Admin 7", "click Admin 28 right", "click Admin -999");
		YamlConfiguration conf = load("config.yml");
		// Min-Player starts at 24 and stays there on a left-click. Two right-clicks then take it
		// to 22, and the check below finds 23 after one more click. Max-Player goes from 1 to 0
		// and stays there. Time-Lobby goes from 60 to 61, FireSpreed turns true, and
		// MaxItemsInChest goes from 5 to 4.
		assertEquals(22, conf.getInt("Min-Player"));
		assertEquals(0, conf.getInt("Max-Player"));
		assertEquals(4, conf.getInt("Force-Deathmatch"));
		assertEquals(61, conf.getInt("Time-Lobby"));
		assertEquals(true, conf.getBoolean("FireSpreed"));
		assertEquals(4, load("chest.yml").getInt("MaxItemsInChest"));
		assertTrue(server.run("click Admin 0").contains("0: WOOL:5 x1 \"Minimum Player\" [23]"));
	}

	@Test
	void stopServerShutsDownAfterFiveSeconds() {
		server.run("hold Admin 1", "use Admin");
		assertTrue(server.run("click Admin 35").contains("[all] [SG] Restart in 5 Seconds"));
		// The server stops on the hundredth tick: five seconds at twenty ticks each.
		assertEquals("", server.run("tick 99"));
		assertEquals("[stopped]\n", server.run("tick"));
	}
}
