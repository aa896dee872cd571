package de.mysqlstats;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class MySQLLogin {
	
	public static File file = new File("plugins/SuperSurvivalGames", "mysql.yml");
	public static FileConfiguration sql = YamlConfiguration.loadConfiguration(file);
	
	/**
	 * The open connection, or null while MySQL is off or could not be reached.
	 */
	public static Connection con;
	
	/**
	 * Writes mysql.yml: the login, off by default, and the point rules for kills, deaths and wins.
	 * With Use-% on, a kill moves Coins-In-% per cent of the victim's points to the killer.
	 */
	public static void setDefaultConfig() {
		
		sql.addDefault("Use-MySQL", false);
		sql.addDefault("Host", "localhost");
		sql.addDefault("Port", 3306);
		sql.addDefault("Database", "ssg");
		sql.addDefault("User", "ssg");
		sql.addDefault("Password", "");
		sql.addDefault("Use-%", false);
		sql.addDefault("Coins-In-%", 10);
		sql.addDefault("Coins-for-kill", 10);
		sql.addDefault("Coins-remove-for-death", 5);
		sql.addDefault("Coins-for-win", 50);
		sql.options().copyDefaults(true);

		try {
			sql.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Opens the connection and creates the stats table; a failure is printed and leaves MySQL off.
	 */
	public static void connect() {
		try {
			con = DriverManager.getConnection("jdbc:mysql://" + sql.getString("Host") + ":" + sql.getInt("Port") + "/" + sql.getString("Database"), sql.getString("User"), sql.getString("Password"));
			SQLStats.createTable();
		} catch (SQLException e) {
			e.printStackTrace();
			con = null;
		}
	}
	
	public static void close() {
		if (con != null) {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			con = null;
		}
	}
}
