// Stand-in for Bukkit's InventoryView.
package org.bukkit.inventory;

public class InventoryView {
	public Integer shown;

	public enum Property {
		REPAIR_COST
	}

	/**
	 * Ignores which property; just records the value.
	 */
	public void setProperty(Property property, int value) {
		shown = value;
	}
}
