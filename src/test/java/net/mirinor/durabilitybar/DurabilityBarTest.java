/*
 * Drives the plug-in through the stub server: each test feeds console lines to Bukkit.run and
 * compares what was printed. The helper deletes the config first, so enabling writes a fresh
 * default. When a chosen line is read, it overwrites the config, so a test can see whether a later
 * reload picks the change up.
 */
package net.mirinor.durabilitybar;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.Locale;

import org.bukkit.Bukkit;
import org.junit.Test;

public class DurabilityBarTest {

	private final Path config = Paths.get("plugins/DurabilityBar/config.yml");

	private String run(String changeConfigAt, String... lines) throws Exception {
		// Italian formatting would put a comma in numbers, so the expected '50.0%' checks that
		// percentages ignore the default locale.
		Locale.setDefault(Locale.ITALY);
		Files.deleteIfExists(config);
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		System.setOut(new PrintStream(output));
		Bukkit.run(new File("target/classes"), new BufferedReader(new StringReader(String.join("\n", lines))) {
			@Override
			public String readLine() throws IOException {
				String line = super.readLine();
				if (line != null && line.equals(changeConfigAt)) {
					// The file is rewritten as the line is read, before the stub acts on it, so a
					// reload run by that very line sees the change.
					Files.write(config, "message_50percent_no_name: changed".getBytes());
				}
				return line;
			}
		});
		return output.toString();
	}

	@Test
	public void enablingSavesTheDefaultConfig() throws Exception {
		run(null);
		assertArrayEquals(Files.readAllBytes(Paths.get("target/classes/config.yml")), Files.readAllBytes(config));
	}

	@Test
	public void onlyAPermittedSenderReloadsTheConfig() throws Exception {
		String line = "Steve break IRON_PICKAXE 125";
		String warning = "Steve [ACTION_BAR]: Steve, 50.0% left!\n";
		String output = run("Steve /durabilitybar", line, "Steve /durabilitybar", line, "/durabilitybar", line);
		Files.delete(config);
		assertEquals(warning + "Steve: DurabilityBar > You cannot run this command!\n" + warning
				+ "CONSOLE: DurabilityBar > Reloading the config!\nSteve [ACTION_BAR]: changed\n", output);
	}

	@Test
	public void wearWarningsFollowTheToolAndItsName() throws Exception {
		assertEquals("Alex [ACTION_BAR]: Alex, Old Pick: 5 uses left!\n"
				+ "Alex [ACTION_BAR]: Alex, 50.0% left!\n"
				+ "Alex [ACTION_BAR]: Alex, 10.0% left!\n",
				run(null, "Alex break IRON_PICKAXE 244 Old Pick", "Alex break IRON_PICKAXE 125", "Alex break WOOD_HOE 52",
						"Alex break IRON_PICKAXE 100", "Alex break STICK 0", "Alex break AIR 0"));
	}
}
