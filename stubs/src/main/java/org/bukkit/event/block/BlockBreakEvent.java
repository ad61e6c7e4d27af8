package org.bukkit.event.block;

import org.bukkit.entity.Player;

// Stand-in for Bukkit's BlockBreakEvent.
public class BlockBreakEvent {
	private final Player player;

	/**
	 * Unlike Bukkit, holds no block.
	 */
	public BlockBreakEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
