package de.mysqlstats;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.bukkit.entity.Player;

/**
 * Points, kills, wins and deaths, a row a player keyed by UUID. Without a connection, reads give
 * 0 and writes do nothing.
 */
public class SQLStats {
	
	public static void createTable() throws SQLException {
		try (Statement st = MySQLLogin.con.createStatement()) {
			st.executeUpdate("CREATE TABLE IF NOT EXISTS stats (uuid VARCHAR(36) PRIMARY KEY, name VARCHAR(16), points INT NOT NULL DEFAULT 0, kills INT NOT NULL DEFAULT 0, wins INT NOT NULL DEFAULT 0, deaths INT NOT NULL DEFAULT 0)");
		}
	}
	
	/**
	 * Adds the player's row once, and keeps the name current.
	 */
	public static void createPlayer(Player p) {
		update("INSERT INTO stats (uuid, name) VALUES (?, ?) ON DUPLICATE KEY UPDATE name = VALUES(name)", p.getUniqueId().toString(), p.getName());
	}
	
	public static int getPoints(Player p) {
		return get(p, "points");
	}
	
	public static int getKills(Player p) {
		return get(p, "kills");
	}
	
	public static int getWins(Player p) {
		return get(p, "wins");
	}
	
	public static int getDeaths(Player p) {
		return get(p, "deaths");
	}
	
	/**
	 * A negative amount takes points away.
	 */
	public static void addPoints(Player p, int amount) {
		update("UPDATE stats SET points = points + ? WHERE uuid = ?", amount, p.getUniqueId().toString());
	}
	
	public static void addKills(Player p, int amount) {
		update("UPDATE stats SET kills = kills + ? WHERE uuid = ?", amount, p.getUniqueId().toString());
	}
	
	public static void addWins(Player p, int amount) {
		update("UPDATE stats SET wins = wins + ? WHERE uuid = ?", amount, p.getUniqueId().toString());
	}
	
	public static void addDeaths(Player p, int amount) {
		update("UPDATE stats SET deaths = deaths + ? WHERE uuid = ?", amount, p.getUniqueId().toString());
	}
	
	/**
	 * The column is one of the four counters, never a value from outside.
	 */
	private static int get(Player p, String column) {
		if (MySQLLogin.con == null) return 0;
		try (PreparedStatement st = MySQLLogin.con.prepareStatement("SELECT " + column + " FROM stats WHERE uuid = ?")) {
			st.setString(1, p.getUniqueId().toString());
			ResultSet rs = st.executeQuery();
			return rs.next() ? rs.getInt(1) : 0;
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		}
	}
	
	private static void update(String statement, Object... values) {
		if (MySQLLogin.con == null) return;
		try (PreparedStatement st = MySQLLogin.con.prepareStatement(statement)) {
			for (int i = 0; i < values.length; i++) {
				st.setObject(i + 1, values[i]);
			}
			st.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
