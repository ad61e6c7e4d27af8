/*
 * Handles the durabilitybar command: a sender with the durability.reload permission gets a colored
 * notice and the DurabilityBar plugin reloads its config, and anyone else gets a colored refusal.
 */
package net.mirinor.durabilitybar;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {
	
	String commandName = "durabilitybar";
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Any other command routed to this executor is ignored silently.
		if (cmd.getName().equalsIgnoreCase(commandName)) {
			if (sender.hasPermission("durability.reload")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&lDurabilityBar &9&l> &aReloading the config!"));
				Bukkit.getPluginManager().getPlugin("DurabilityBar").reloadConfig();
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&lDurabilityBar &9&l> &cYou cannot run this command!"));
			}
		}
		
		// Returning true even on a refusal keeps Bukkit from printing the command's usage text.
		return true;
	}

}
