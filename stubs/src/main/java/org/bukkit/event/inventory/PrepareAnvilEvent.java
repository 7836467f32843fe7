// Stand-in for Bukkit's PrepareAnvilEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class PrepareAnvilEvent {
	AnvilInventory inventory = new AnvilInventory();
	InventoryView view = new InventoryView();
	ItemStack result = new ItemStack();

	/**
	 * Unlike Bukkit's, this builds a fixed scene: one viewer at the given level and a result
	 * tagged RepairCost.
	 */
	public PrepareAnvilEvent(int repairCost, int level, int repairCostTag) {
		inventory.viewers.add(new Player(level));
		inventory.setRepairCost(repairCost);
		result.put("RepairCost", repairCostTag);
	}

	public AnvilInventory getInventory() {
		return inventory;
	}

	public InventoryView getView() {
		return view;
	}

	public ItemStack getResult() {
		return result;
	}

	public void setResult(ItemStack result) {
		this.result = result;
	}

	public String toString() {
		return "cost " + inventory.getRepairCost() + " maximum " + inventory.maximumRepairCost + " shown " + view.shown + " tag " + result.get("RepairCost");
	}
}
