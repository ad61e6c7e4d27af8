package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

// Stand-in for Bukkit's JavaPlugin.
public abstract class JavaPlugin {
	private File configFile;
	private final Map<String, Command> commands = new HashMap<>();
	private Map<String, Object> config;

	public void init(Map<String, Object> description) {
		configFile = new File("plugins/" + description.get("name"), "config.yml");
		((Map<String, ?>) description.get("commands")).keySet().forEach(name -> commands.put(name, new Command(name)));
	}

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return new FileConfiguration();
	}

	/**
	 * A missing file throws here, while Bukkit loads an empty config.
	 */
	public void reloadConfig() {
		try (InputStream in = new FileInputStream(configFile)) {
			config = new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			configFile.getParentFile().mkdirs();
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				Files.copy(in, configFile.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public class FileConfiguration {
		public String getString(String path) {
			// A missing key gives null, while Bukkit falls back to the defaults in the jar's
			// config.yml.
			return Objects.toString(config.get(path), null);
		}
	}
}
