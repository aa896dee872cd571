/*
 * Builds a new scoreboard for one player and assigns it to them. The board has a sidebar with game
 * status, kills, chests, tribute count and spectator count, and optionally points below each name.
 * It also sets teams that prefix spectators and tributes. The board is per player, so callers
 * rebuild it for every online player after a change, as PlayerDeath does.
 */
package de.taldevex;

import de.evberex.Chest;
import de.evberex.PlayerDeath;
import de.mysqlstats.SQLStats;
import de.player.Ingame;
import de.player.Spectator;
import de.ssg.Config;
import de.ssg.Lang;
import de.dorraro.GameStatus;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class PlayerScoreboard {
	public static void SB(Player p) {

		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();

		final Objective obj = board.registerNewObjective("aaa", "bbb");

		// The objective is named after the player, and with "PointsUnderTheName" it shows each
		// online player's stored points under their name.
		Objective obj2 = board.getObjective(p.getName());
		if (obj2 == null) {
			obj2 = board.registerNewObjective(p.getName(), "dummy");
		}

		if (Config.conf.getBoolean("PointsUnderTheName") == true) {
			obj2.setDisplaySlot(DisplaySlot.BELOW_NAME);
			obj2.setDisplayName("§ePoints");
			for (Player all : Bukkit.getOnlinePlayers()) {
				obj2.getScore(all).setScore(SQLStats.getPoints(all));
			}
		}

		obj.setDisplayName(Lang.prf);
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);

		String ScoreStatus = Lang.lang.get("Scoreboard.Status").toString().replaceAll("&", "§");
		String ScoreKill = Lang.lang.get("Scoreboard.Kill").toString().replaceAll("&", "§");
		String ScoreChest = Lang.lang.get("Scoreboard.Chest").toString().replaceAll("&", "§");
		String ScoreTribut = Lang.lang.get("Scoreboard.Tribut").toString().replaceAll("&", "§");
		String ScoreSpec = Lang.lang.get("Scoreboard.Spectator").toString().replaceAll("&", "§");
		String c = Lang.lang.get("ColorOfScores").toString().replaceAll("&", "§");

		String motd = null;
		String ma = Lang.lang.getString("MOTD.Lobby").replaceAll("&", "§");
		String mb = Lang.lang.getString("MOTD.Cooldown").replaceAll("&", "§");
		String mc = Lang.lang.getString("MOTD.Ingame").replaceAll("&", "§");
		String md = Lang.lang.getString("MOTD.Deathmatch").replaceAll("&", "§");
		String me = Lang.lang.getString("MOTD.Restart").replaceAll("&", "§");
		String mf = Lang.lang.getString("MOTD.Prelobby").replaceAll("&", "§");

		// Protection shares the ingame text. Later ifs overwrite earlier ones, but at most one
		// status matches.
		if (GameStatus.s == "prelobby")
			motd = mf;
		if (GameStatus.s == "lobby")
			motd = ma;
		if (GameStatus.s == "cooldown")
			motd = mb;
		if (GameStatus.s == "ingame" || GameStatus.s == "protection")
			motd = mc;
		if (GameStatus.s == "deathmatch")
			motd = md;
		if (GameStatus.s == "restart")
			motd = me;

		// Sidebar lines are keyed by their text, so equal texts would merge into one line. Blank
		// lines therefore use one to four spaces, and numbers carry different trailing spaces. For
		// example, 3 tributes and 3 spectators become "3  " and "3   " and stay two lines.
		final Score null1 = obj.getScore(ScoreStatus);
		final Score null2 = obj.getScore(c + motd);
		final Score leer3 = obj.getScore("    ");
		final Score one = obj.getScore(ScoreKill);
		final Score two = obj.getScore(c + PlayerDeath.Kills.get(p));
		final Score leer = obj.getScore(" ");
		final Score tree = obj.getScore(ScoreChest);
		final Score four = obj.getScore(c + Chest.chest.get(p) + " ");
		final Score fife = obj.getScore("  ");
		final Score sichs = obj.getScore(ScoreTribut);
		final Score seven = obj.getScore(c + Ingame.Ingame.size() + "  ");
		final Score leer2 = obj.getScore("   ");
		final Score eight = obj.getScore(ScoreSpec);
		final Score nine = obj.getScore(c + Spectator.Spectator.size() + "   ");
		// Higher scores sort higher, so 14 down to 1 fixes the top-to-bottom order: status label
		// first, spectator count last.
		null1.setScore(14);
		null2.setScore(13);
		leer3.setScore(12);
		one.setScore(11);
		two.setScore(10);
		leer.setScore(9);
		tree.setScore(8);
		four.setScore(7);
		fife.setScore(6);
		sichs.setScore(5);
		seven.setScore(4);
		leer2.setScore(3);
		eight.setScore(2);
		nine.setScore(1);

		p.setScoreboard(board);

		// The team names only need to be unique within this new board, and a team name has 16
		// characters at most. Spectators get a gray prefix and can see each other while invisible.
		final Team Death = board.registerNewTeam("Death");
		Death.setPrefix("§7");
		Death.setCanSeeFriendlyInvisibles(true);

		final Team Tribut = board.registerNewTeam("Tribut");
		// The tribute prefix comes from the language file's "SetPlayerColor".
		Tribut.setPrefix(Lang.lang.get("SetPlayerColor").toString().replaceAll("&", "§"));

		// Team membership is rebuilt from the current lists on every call, so a player who just
		// died shows in the Death team on the new board.
		for (Player all : Spectator.Spectator) {
			Death.addPlayer(all);
		}
		for (Player all : Ingame.Ingame) {
			Tribut.addPlayer(all);
		}
	}
}
