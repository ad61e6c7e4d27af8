/*
 * Listens for block breaks and, when the main-hand item is a tool, works out its remaining uses
 * and a rounded percentage of its maximum durability. At exactly five uses left, or at exactly 5,
 * 10, 25 or 50 percent, it sends an action-bar message taken from the plugin config. Each
 * threshold has two config keys: one used when the item has a non-empty display name, which fills
 * {item_name}, and one used otherwise. Any other break sends nothing.
 */
package net.mirinor.durabilitybar.Events;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;
import net.mirinor.durabilitybar.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class Actionbar implements Listener {
	
	/**
	 * Locale.ROOT keeps the decimal separator as a dot, so Double.parseDouble can read the
	 * formatted text back on any server locale.
	 */
	private static DecimalFormat df2 = new DecimalFormat(".##", new DecimalFormatSymbols(Locale.ROOT));
	
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		
		Player p = e.getPlayer();
		ItemStack item = p.getInventory().getItemInMainHand();
		// an empty hand has no item meta
		String name = item.getItemMeta() != null ? item.getItemMeta().getDisplayName() : null;
		
		// The match is on substrings of the material name, so an item passes if its name contains
		// any of these words anywhere.
		if(item.getType().toString().contains("SWORD")
				|| item.getType().toString().contains("PICKAXE") 
				|| item.getType().toString().contains("AXE") 
				|| item.getType().toString().contains("SPADE") 
				|| item.getType().toString().contains("HOE")) {
			
			int max = item.getType().getMaxDurability();
			// getDurability gives the damage already taken, so this is the maximum minus the
			// damage minus one; e.g. max 250 with 124 damage gives dur 125.
			int dur = max - 1 - item.getDurability();
			double perc1 = dur / (double) max;
			// The ratio is rounded to two decimals and the leading zero is dropped; e.g. 125/250 =
			// 0.5 formats as ".5", which parses back to 0.5 and becomes 50.0 below.
			String perc2 = df2.format(perc1);
			// Rounding means that more than one break can share a percentage; e.g. 12/250 = 0.048
			// and 13/250 = 0.052 both format as ".05".
			double perc3 = Double.parseDouble(perc2) * 100;
				
			// This check comes first, so at exactly five uses left this message wins even when the
			// percentage also hits a threshold.
			if(dur == 5) {
			
				// A null name comes from an item with no meta. Both that case and an empty display
				// name fall to the no_name key, which has no {item_name} placeholder.
				if ((name != null) && (!name.isEmpty())) {
					
						// The config key must exist; each placeholder is replaced as plain text,
						// and {percent} appears as a double such as 50.0.
						String message = ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("message_5_uses_name").replace("{player}", p.getName().toString()).replace("{percent}", Double.toString(perc3)).replace("{item_name}", name));
						p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
				} else {
						String message = ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("message_5_uses_no_name").replace("{player}", p.getName().toString()).replace("{percent}", Double.toString(perc3)));
						p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
				}
			} else if(perc3 == 5) {
				
				if ((name != null) && (!name.isEmpty())) {
					String message = ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("message_5percent_name").replace("{player}", p.getName().toString()).replace("{percent}", Double.toString(perc3)).replace("{item_name}", name));
					p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
				} else {
					String message = ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("message_5percent_no_name").replace("{player}", p.getName().toString()).replace("{percent}", Double.toString(perc3)));		
					p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
				}
			} else if(perc3 == 10) {
				
				if ((name != null) && (!name.isEmpty())) {
					String message = ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("message_10percent_name").replace("{player}", p.getName().toString()).replace("{percent}", Double.toString(perc3)).replace("{item_name}", name));
					p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
				} else {
					String message = ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("message_10percent_no_name").replace("{player}", p.getName().toString()).replace("{percent}", Double.toString(perc3)));		
					p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
				}
			} else if(perc3 == 25) {
				
				if ((name != null) && (!name.isEmpty())) {
					String message = ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("message_25percent_name").replace("{player}", p.getName().toString()).replace("{percent}", Double.toString(perc3)).replace("{item_name}", name));
					p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
				} else {
					String message = ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("message_25percent_no_name").replace("{player}", p.getName().toString()).replace("{percent}", Double.toString(perc3)));		
					p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
				}
			} else if(perc3 == 50) {
				
				// Fifty percent is the highest threshold; any percentage that matches none of
				// these values sends no message.
				if ((name != null) && (!name.isEmpty())) {
					String message = ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("message_50percent_name").replace("{player}", p.getName().toString()).replace("{percent}", Double.toString(perc3)).replace("{item_name}", name));
					p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
				} else {
					String message = ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("message_50percent_no_name").replace("{player}", p.getName().toString()).replace("{percent}", Double.toString(perc3)));		
					p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
				}
			}
		}
	}
}
