// Stand-in for Bukkit's HandlerList.
package org.bukkit.event;

import org.bukkit.Bukkit;

public class HandlerList {
	public static void unregisterAll(Object plugin) {
		// Removes only the plugin itself, not listeners it registered.
		Bukkit.getPluginManager().listeners.remove(plugin);
	}
}
