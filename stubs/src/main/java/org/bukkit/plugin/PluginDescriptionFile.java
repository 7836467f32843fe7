// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.util.HashMap;

public class PluginDescriptionFile extends HashMap<String, String> {
	/**
	 * Reads map entries, not plugin.yml.
	 */
	public String getVersion() {
		return get("version");
	}

	public String getDescription() {
		return get("description");
	}
}
