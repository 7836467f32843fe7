// Stand-in for ItemNBTAPI's NBTItem.
package de.tr7zw.itemnbtapi;

import org.bukkit.inventory.ItemStack;

public class NBTItem {
	ItemStack item = new ItemStack();

	public NBTItem(ItemStack original) {
		item.putAll(original);
	}

	public Integer getInteger(String key) {
		return item.getOrDefault(key, 0);
	}

	public void setInteger(String key, Integer value) {
		// Writes the item's map, not NBT.
		item.put(key, value);
	}

	public ItemStack getItem() {
		return item;
	}
}
