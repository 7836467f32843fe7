/*
 * Caps the RepairCost tag of an anvil's result at limit, writing the changed item back as the
 * event's result.
 */
package spigot.tau.nottooexpensive;

import org.bukkit.event.inventory.PrepareAnvilEvent;

import de.tr7zw.itemnbtapi.NBTItem;

public class AnvilItemNBTMod {
	int limit;

	public AnvilItemNBTMod(int limit) {
		this.limit = limit;
	}

	public void onAnvilPrepare(PrepareAnvilEvent e) {
		if (e.getResult() != null) {
			NBTItem nbt = new NBTItem(e.getResult());
			if (nbt.getInteger("RepairCost") > limit) {
				nbt.setInteger("RepairCost", limit);
				e.setResult(nbt.getItem());
			}
		}
	}
}
