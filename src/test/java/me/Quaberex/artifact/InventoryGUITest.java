package me.Quaberex.artifact;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test loads the plugin by its plugin.yml on the stand-in server and types what players do. */
class InventoryGUITest {
	@TempDir
	Path dir;
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Server server;

	private void start() throws Exception {
		server = new Server(dir.toFile(), new File("target/classes"), new PrintStream(output, true, "UTF-8"));
	}

	/** Gives what the lines printed. */
	private String run(String... lines) throws Exception {
		output.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return output.toString("UTF-8");
	}

	private YamlConfiguration config() throws Exception {
		YamlConfiguration config = new YamlConfiguration();
		config.load(dir.resolve("plugins/Artifact/config.yml").toFile());
		return config;
	}

	/** Players who joined this server before, and config.yml as the plugin finds it. */
	private void returning(String players, String... configLines) throws Exception {
		Files.write(dir.resolve("players.txt"), Arrays.asList(players.split(" ")));
		Files.createDirectories(dir.resolve("plugins/Artifact"));
		Files.write(dir.resolve("plugins/Artifact/config.yml"), Arrays.asList(configLines));
	}

	@Test
	void enableWritesConfig() throws Exception {
		start();
		assertTrue(Files.exists(dir.resolve("plugins/Artifact/config.yml")));
	}

	@Test
	void firstJoinSetsUpThePlayer() throws Exception {
		start();
		assertTrue(run("Alex join").contains("[Alex] 1st Join Detected! Welcome!"));
		YamlConfiguration config = config();
		for (int i = 1; i <= 8; i++) {
			assertEquals(0, config.get("Alex.artifacts." + i));
		}
		assertEquals(true, config.get("Alex.artifacts.hasplayed"));
	}

	@Test
	void returningPlayerJoins() throws Exception {
		returning("Alex Bob", "Alex:", "  artifacts: {8: 1, hasplayed: true}");
		start();
		String joins = run("Alex join", "Bob join");
		assertFalse(joins.contains("1st Join"));
		// Bob has played before but has no entries: they are written without a welcome.
		assertEquals(true, config().get("Bob.artifacts.hasplayed"));
		assertTrue(run("Alex /artifacts", "Alex click 7").contains("effect added: INVISIBILITY, amplifier 1, 199980 ticks"));
	}

	@Test
	void artifactInfo() throws Exception {
		start();
		run("Alex join");
		assertEquals(String.format("[Alex] -------------=Artifact System=---------------%n"
				+ "[Alex] A Custom Plugin For The Example Server%n[Alex] Developed By ExampleDev%n"
				+ "[Alex] -------------------------------------------%n"), run("Alex /artifact-info"));
	}

	@Test
	void setupWritesTheCurrentCounts() throws Exception {
		returning("Bob", "Bob:", "  artifacts: {3: 2, hasplayed: true}");
		start();
		run("Alex join", "Bob join");
		assertEquals(0, config().get("Alex.artifacts.3"));
		assertTrue(run("Alex /setup-plugin-artifact").contains("[Alex] Reset/Made your artifacts storage file."));
		assertEquals(2, config().get("Alex.artifacts.3"));
	}
}
