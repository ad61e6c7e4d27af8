package org.bukkit;

import java.io.*;
import java.util.Arrays;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for Bukkit and a Minecraft server that runs one plug-in.
public final class Bukkit {
	private static PluginManager pluginManager;

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		run(new File(args[0]), new BufferedReader(new InputStreamReader(System.in)));
	}

	/**
	 * Unlike a real server, runs one plug-in from console lines: a leading or second-word slash
	 * makes a command, and 'name break TYPE damage [name]' makes a block-break event.
	 */
	public static void run(File file, BufferedReader console) throws Exception {
		pluginManager = new PluginManager();
		JavaPlugin plugin = pluginManager.loadPlugin(file);
		plugin.onEnable();
		for (String line; (line = console.readLine()) != null;) {
			String[] words = line.split(" ", 5);
			if (line.startsWith("/") || words[1].startsWith("/")) {
				CommandSender sender = line.startsWith("/") ? new CommandSender("CONSOLE") : new Player(words[0], null);
				words = line.substring(line.indexOf('/') + 1).split(" ");
				Command command = plugin.getCommand(words[0]);
				if (command == null) {
					sender.sendMessage("Unknown command.");
				} else {
					command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				}
			} else if (words[1].equals("break")) {
				ItemStack item = new ItemStack(Material.valueOf(words[2]), Short.parseShort(words[3]), words.length > 4 ? words[4] : null);
				pluginManager.callEvent(new BlockBreakEvent(new Player(words[0], item)));
			}
		}
	}
}
