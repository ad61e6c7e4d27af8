package net.mirinor.durabilitybar;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class DurabilityBarTest {

	private final Path config = Paths.get("plugins/DurabilityBar/config.yml");

	private String run(String... lines) throws Exception {
		Files.deleteIfExists(config);
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		System.setOut(new PrintStream(output));
		Bukkit.run(new File("target/classes"), new BufferedReader(new StringReader(String.join("\n", lines))));
		return output.toString();
	}

	@Test
	public void enablingSavesTheDefaultConfig() throws Exception {
		run();
		assertArrayEquals(Files.readAllBytes(Paths.get("target/classes/config.yml")), Files.readAllBytes(config));
	}
}
