/*
 * Starts the plug-in: keeps this instance for static access through getInstance, which gives null
 * before onEnable runs, copies the default config if none exists, binds the durabilitybar command
 * to Commands, and registers an Actionbar listener.
 */
package net.mirinor.durabilitybar;

import net.mirinor.durabilitybar.Events.Actionbar;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private static Main instance;
	
	public static Main getInstance() {
		return instance;
	}
	
	@Override
	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		getCommand("durabilitybar").setExecutor(new Commands());
		Bukkit.getPluginManager().registerEvents(new Actionbar(), this);
	}

}
