package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

// Stand-in for Bukkit's Player.
public class Player extends CommandSender {
	private final ItemStack itemInMainHand;

	public Player(String name, ItemStack itemInMainHand) {
		super(name);
		this.itemInMainHand = itemInMainHand;
	}

	public Inventory getInventory() {
		return new Inventory();
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Inventory {
		public ItemStack getItemInMainHand() {
			return itemInMainHand;
		}
	}

	public class Spigot {
		/**
		 * Prints plain text to standard output instead of messaging a client, unlike Spigot.
		 */
		public void sendMessage(ChatMessageType type, BaseComponent... components) {
			System.out.println(getName() + " [" + type + "]: " + BaseComponent.toPlainText(components));
		}
	}
}
