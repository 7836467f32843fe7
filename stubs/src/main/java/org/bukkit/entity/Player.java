// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	int level;

	public Player(int level) {
		this.level = level;
	}

	public int getLevel() {
		return level;
	}

	/**
	 * Does nothing here; Bukkit resends the inventory.
	 */
	public void updateInventory() {
	}
}
