package org.bukkit;

import java.util.Arrays;

// Stand-in for Bukkit's Material, as in Minecraft 1.12.
public enum Material {
	/**
	 * Has far fewer constants than Bukkit's Material, so valueOf rejects other names.
	 */
	AIR, STICK,
	WOOD_SWORD, WOOD_SPADE, WOOD_PICKAXE, WOOD_AXE, WOOD_HOE,
	STONE_SWORD, STONE_SPADE, STONE_PICKAXE, STONE_AXE, STONE_HOE,
	IRON_SWORD, IRON_SPADE, IRON_PICKAXE, IRON_AXE, IRON_HOE,
	GOLD_SWORD, GOLD_SPADE, GOLD_PICKAXE, GOLD_AXE, GOLD_HOE,
	DIAMOND_SWORD, DIAMOND_SPADE, DIAMOND_PICKAXE, DIAMOND_AXE, DIAMOND_HOE;

	public short getMaxDurability() {
		return (short) new int[] { 0, 59, 131, 250, 32, 1561 }[Arrays.asList("WOOD", "STONE", "IRON", "GOLD", "DIAMOND").indexOf(name().split("_")[0]) + 1];
	}
}
