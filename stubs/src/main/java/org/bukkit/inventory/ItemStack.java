package org.bukkit.inventory;

import org.bukkit.Material;

// Stand-in for Bukkit's ItemStack.
public class ItemStack {
	private final Material type;
	private final short damage;
	private final String displayName;

	/**
	 * Takes a display name and no amount, unlike Bukkit.
	 */
	public ItemStack(Material type, short damage, String displayName) {
		this.type = type;
		this.damage = damage;
		this.displayName = displayName;
	}

	public Material getType() {
		return type;
	}

	public short getDurability() {
		return damage;
	}

	public ItemMeta getItemMeta() {
		return type == Material.AIR ? null : new ItemMeta();
	}

	public class ItemMeta {
		public String getDisplayName() {
			return displayName;
		}
	}
}
