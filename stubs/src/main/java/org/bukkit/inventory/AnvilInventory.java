// Stand-in for Bukkit's AnvilInventory.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class AnvilInventory {
	public List<Player> viewers = new ArrayList<>();
	public int maximumRepairCost = 40;
	int repairCost;

	/**
	 * Only players added to the public list appear; viewers aren't tracked.
	 */
	public List<Player> getViewers() {
		return viewers;
	}

	public int getRepairCost() {
		return repairCost;
	}

	public void setRepairCost(int repairCost) {
		this.repairCost = repairCost;
	}

	public void setMaximumRepairCost(int maximumRepairCost) {
		this.maximumRepairCost = maximumRepairCost;
	}
}
