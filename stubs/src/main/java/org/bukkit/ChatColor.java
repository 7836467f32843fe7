// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {
	public static final String GREEN = "\u00a7a", AQUA = "\u00a7b", GRAY = "\u00a77";

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Bukkit also converts uppercase codes.
		return text.replaceAll(altColorChar + "(?=[0-9a-fk-or])", "\u00a7");
	}
}
