package de.ssg;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.craftbukkit.Console;

/**
 * The plugin in the stand-in server, started from target/classes as the console starts its jar,
 * in a fresh plugin folder. Each test class runs in its own JVM, so it gets its own server.
 */
public class TestServer {
	static final String FOLDER = "plugins/SuperSurvivalGames/";
	/** mysql.yml for the MariaDB that .ci/run starts on this machine. */
	static final String MYSQL = "Use-MySQL: true\nHost: 127.0.0.1\nDatabase: ssg_test\nUser: ssg\nPassword: ssg\n";

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Console console;

	/** files: a file name, then its YAML text, and so on. */
	public TestServer(String... files) throws Exception {
		if (new File("plugins").exists()) {
			try (Stream<Path> old = Files.walk(Paths.get("plugins"))) {
				old.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
		}
		new File(FOLDER).mkdirs();
		for (int i = 0; i < files.length; i += 2) {
			Files.write(Paths.get(FOLDER + files[i]), files[i + 1].getBytes(StandardCharsets.UTF_8));
		}
		console = new Console(new PrintStream(out, true, "UTF-8"));
		console.start(new File("../classes"));
	}

	/** Runs the console lines and returns what they printed. */
	public String run(String... lines) {
		out.reset();
		for (String line : lines) {
			console.line(line);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	static String file(String name) throws Exception {
		return new String(Files.readAllBytes(Paths.get(FOLDER + name)), StandardCharsets.UTF_8);
	}

	/** spawn.yml with each named spawn at x = its place in the list (1, 2, ...), y 64, z 0. */
	static String spawns(String... names) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < names.length; i++) {
			b.append("'").append(names[i]).append("': {spawn: {world: world, PosX: ").append(i + 1).append(", PosY: 64, PosZ: 0}}\n");
		}
		return b.toString();
	}

	static Connection db() throws SQLException {
		return DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ssg_test", "ssg", "ssg");
	}

	static void sql(String statement) throws SQLException {
		try (Connection c = db(); Statement st = c.createStatement()) {
			st.executeUpdate(statement);
		}
	}

	/** A player's counter in the stats table, -1 without a row. */
	static int stat(String name, String column) throws SQLException {
		try (Connection c = db(); PreparedStatement st = c.prepareStatement("SELECT " + column + " FROM stats WHERE name = ?")) {
			st.setString(1, name);
			ResultSet rs = st.executeQuery();
			return rs.next() ? rs.getInt(1) : -1;
		}
	}
}
