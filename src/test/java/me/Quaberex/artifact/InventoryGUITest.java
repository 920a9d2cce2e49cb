/*
 * Runs the built plugin inside the Server class and checks what players see and what ends up in
 * config.yml. A test may first seed players.txt and config.yml with returning, then call start,
 * then send action lines through run and check the returned text or the saved config. start must
 * come after any seeding, because the Server constructor loads and enables the plugin at once. It
 * must also come before run, which uses the server field. The level field carries over between
 * rollUntil calls in one test, so each roll types a higher level than the one before.
 */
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
	/**
	 * Display names of kinds 1 to 8 in order, so FOUND[kind - 1] is the text a find of that kind
	 * is matched against.
	 */
	private static final String[] FOUND = {"Fire Resistance", "Strength", "Regenaration", "Speed", "Health Boost",
			"Night Vision", "Water Breating", "Invisibility"};
	@TempDir
	Path dir;
	/**
	 * Every Player and console message is printed into this buffer through the PrintStream made in
	 * start.
	 */
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Server server;
	/**
	 * The last level rollUntil typed for Alex. It starts at 10, so the first roll types level 11,
	 * one above the level 10 a test sets before it.
	 */
	private int level = 10;

	private void start() throws Exception {
		// Loads the plugin from the compiled target/classes folder, so the build must have put
		// plugin.yml and the classes there. Autoflush true makes each println reach the buffer
		// before run reads it.
		server = new Server(dir.toFile(), new File("target/classes"), new PrintStream(output, true, "UTF-8"));
	}

	/** Gives what the lines printed. */
	private String run(String... lines) throws Exception {
		// Drops earlier output, so the result holds only what these lines printed.
		output.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return output.toString("UTF-8");
	}

	private YamlConfiguration config() throws Exception {
		YamlConfiguration config = new YamlConfiguration();
		// Reads the file fresh from disk, so it shows only what the plugin has saved, not its
		// in-memory config.
		config.load(dir.resolve("plugins/Artifact/config.yml").toFile());
		return config;
	}

	/** Players who joined this server before, and config.yml as the plugin finds it. */
	private void returning(String players, String... configLines) throws Exception {
		// Server reads this file on each join. A listed name joins as having played before; any
		// other name is appended and gets a first join.
		Files.write(dir.resolve("players.txt"), Arrays.asList(players.split(" ")));
		// Must exist before start, because getConfig loads config.yml only if the file is already
		// there.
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
		// Bob is listed and Alex is not, so only Alex's join is a first join.
		returning("Bob", "Bob:", "  artifacts: {3: 2, hasplayed: true}");
		start();
		assertTrue(run("Bob join", "Alex join").contains("[Alex] 1st Join Detected! Welcome!"));
		YamlConfiguration config = config();
		// A first join writes zero for each of the eight kinds.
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
		// Slot 7 holds kind 8, Invisibility, which Alex holds once, so the click applies its
		// effect.
		assertTrue(run("Alex /artifacts", "Alex click 7").contains("effect added: INVISIBILITY, amplifier 1, 199980 ticks"));
	}

	@Test
	void artifactInfo() throws Exception {
		start();
		run("Alex join");
		assertEquals(String.format("[Alex] -------------=Artifact System=---------------%n"
				+ "[Alex] A Custom Plugin For The Example Server%n[Alex] Developed By ExampleDev%n"
				+ "[Alex] -------------------------------------------%n"), run("Alex /artifact-info"));
		// The console is no player: the command is refused, and the host shows its usage.
		assertEquals(String.format("[console] /artifact-info%n"), run("/artifact-info"));
	}

	@Test
	void setupWritesThePlayersEntries() throws Exception {
		returning("Alex Bob", "Alex:", "  artifacts: {3: 1, hasplayed: true}", "Bob:", "  artifacts: {3: 2, hasplayed: true}");
		start();
		run("Alex join", "Bob join");
		// Joining as a returning player with entries adds no missing kinds.
		assertEquals(null, config().get("Alex.artifacts.1"));
		assertEquals(String.format("[Alex] Reset/Made your artifacts storage file.%n"), run("Alex /setup-plugin-artifact"));
		assertEquals(0, config().get("Alex.artifacts.1"));
		// Kind 3 keeps its count of 1 while setup fills in kind 1 with 0.
		assertEquals(1, config().get("Alex.artifacts.3"));
	}

	/** Level rises and monster kills until a roll tells what is sought (bounded); any other roll finds nothing. */
	private String rollUntil(String sought) throws Exception {
		String roll = "";
		// Capped at level 200, so if the sought roll never comes, the final assert fails instead
		// of the loop running forever.
		while (level < 200 && !roll.contains(sought)) {
			// Pre-increment: each pass types a level one above the last. For example, level 10
			// gives "level 11", which arms a roll that the zombie kill then uses.
			roll = run("Alex level " + ++level, "Alex kill zombie");
			// The != of two booleans is an exclusive or: every roll must print either the sought
			// text or the no-find message, never both and never neither.
			assertTrue(roll.contains("You Leveled Up!") && roll.contains(sought) != roll.contains("Sorry, You Did Not Find An Artifact."), roll);
		}
		assertTrue(roll.contains(sought));
		return roll;
	}

	@Test
	void levelRiseArmsOneRollForAMonsterKill() throws Exception {
		// Alex starts with one each of kinds 1 to 4, four in all.
		returning("Alex", "Alex:", "  artifacts: {1: 1, 2: 1, 3: 1, 4: 1, hasplayed: true}");
		start();
		// Bob is not in players.txt, so he joins for the first time.
		run("Alex join", "Bob join");
		// Alex's level rise arms no roll for Bob.
		assertEquals(String.format("[Alex] You Leveled Up! Kill a mob to (maybe) find an Artifact!%n"
				+ "[Bob] Get more XP to find an Artifact!%n"), run("Alex level 10", "Bob kill zombie"));
		String found = rollUntil("You Found: ");
		// Kinds 1 to 4 were held once, so a find there makes 2; kinds 5 to 8 start at 0 and become
		// 1.
		for (int kind = 1; kind <= 8; kind++) {
			if (found.contains("You Found: " + FOUND[kind - 1] + "!")) {
				assertEquals(kind <= 4 ? 2 : 1, config().get("Alex.artifacts." + kind));
			}
		}
		String noXp = String.format("[Alex] Get more XP to find an Artifact!%n");
		// The earlier kill used up the armed roll, so this kill finds nothing.
		assertEquals(noXp, run("Alex kill zombie"));
		// A drop from level 11 or higher to 1 prints nothing and, as the next kill shows, arms no
		// roll.
		assertEquals("", run("Alex level 1"));
		assertEquals(noXp, run("Alex kill zombie"));
		// The rise from 1 to 2 arms a roll, but a cow is no Monster, so its death prints nothing.
		assertEquals(String.format("[Alex] You Leveled Up! Kill a mob to (maybe) find an Artifact!%n"), run("Alex level 2", "Alex kill cow"));
		// Five are held now, the four from before the restart among them.
		rollUntil("[Alex] You Have To Many Artifacts. Delete Some To Find More.");
	}

	@Test
	void artifactMenu() throws Exception {
		// Alex holds only kinds 2 (Strength) and 8 (Invisibility).
		returning("Alex", "Alex:", "  artifacts: {2: 1, 8: 1, hasplayed: true}");
		start();
		run("Alex join");
		// Every kind is listed, held or not, with slot n showing kind n + 1 and slot 8 leading to
		// deletion.
		assertEquals(String.format("[Alex] opens Artifact Menu | 0 Fire Resistance | 1 Strength | 2 Regenaration | 3 Speed"
				+ " | 4 Health Boost | 5 Night Vision | 6 Water Breathing | 7 Invisibility | 8 Delete an Artifact%n"),
				run("Alex /artifacts"));
		assertEquals(String.format("[Alex] effect added: INCREASE_DAMAGE, amplifier 1, 199980 ticks%n[Alex] closes Artifact Menu%n"),
				run("Alex click 1"));
		run("Alex /artifacts");
		// Slot 0 is kind 1, which Alex does not hold, so the menu closes and no effect is added.
		assertEquals(String.format("[Alex] closes Artifact Menu%n"), run("Alex click 0"));
		// endsWith ignores whatever the click prints before the delete menu opens.
		assertTrue(run("Alex /artifacts", "Alex click 8").endsWith(String.format("[Alex] opens Delete Artifact? | 0 Fire Resistance"
				+ " | 1 Strength | 2 Regenaration | 3 Speed | 4 Health Boost | 5 Night Vision | 6 Water Breathing | 7 Invisibility | 8 Cancel%n")));
	}

	@Test
	void deleteMenu() throws Exception {
		// Bob's kind 5 sits in his own section, apart from Alex's.
		returning("Alex Bob", "Alex:", "  artifacts: {2: 1, 8: 1, hasplayed: true}", "Bob:", "  artifacts: {5: 1, hasplayed: true}");
		start();
		// Alex applies Strength and Invisibility, then opens the delete menu directly by command.
		run("Alex join", "Bob join", "Alex /artifacts", "Alex click 1", "Alex /artifacts", "Alex click 7", "Alex /delete-artifacts");
		// Deleting Strength removes only its effect; no removal of Invisibility is printed.
		assertEquals(String.format("[Alex] effect removed: INCREASE_DAMAGE%n[Alex] closes Delete Artifact?%n"), run("Alex click 1"));
		assertEquals(0, config().get("Alex.artifacts.2"));
		assertEquals(1, config().get("Alex.artifacts.8"));
		// Alex's kind 5 reads 0, not Bob's 1, because counts are kept under each player's name.
		assertEquals(0, config().get("Alex.artifacts.5"));
		// Slot 8 cancels and goes back to the Artifact Menu.
		assertTrue(run("Alex /delete-artifacts", "Alex click 8").endsWith(String.format("[Alex] opens Artifact Menu | 0 Fire Resistance"
				+ " | 1 Strength | 2 Regenaration | 3 Speed | 4 Health Boost | 5 Night Vision | 6 Water Breathing | 7 Invisibility"
				+ " | 8 Delete an Artifact%n")));
	}
}
