/*
 * Unlike Bukkit's ChatColor enum, this stub offers no color constants.
 */
package org.bukkit;

// Stand-in for Bukkit's ChatColor.
public final class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, text);
	}
}
