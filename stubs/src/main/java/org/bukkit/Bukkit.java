// Stand-in for the Bukkit server.
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Bukkit has no main; here it starts the plugin class named first and feeds it anvil, tab and
	 * command lines from standard input.
	 */
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(args[0]).newInstance();
		pluginManager.enabled.addAll(Arrays.asList(args).subList(1, args.length));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			if (words[0].equals("anvil")) {
				PrepareAnvilEvent e = new PrepareAnvilEvent(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
				pluginManager.callEvent(e);
				System.out.println(e);
			} else if (words[0].equals("tab")) {
				System.out.println(plugin.onTabComplete(new CommandSender(), new Command(), words[1], Arrays.copyOfRange(words, 2, words.length)));
			} else {
				plugin.onCommand(new CommandSender(), new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
