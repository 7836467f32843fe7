/*
 * Applies configurable anvil repair-cost limits. onEnable reads limits and message templates from
 * the config, refuses to start when its version differs from the bundled config, and registers the
 * anvil listener. Each anvil preparation raises the maximum repair cost, optionally hands the
 * event to an AnvilItemNBTMod, then clamps the cost, warns the player or blocks the result. The
 * reload command reruns onDisable and onEnable, which rebuilds every field from the config.
 */
package spigot.tau.nottooexpensive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.StringUtil;

public class Main extends JavaPlugin implements Listener {
	/**
	 * Costs above this limit get the too-expensive message and a blocked result.
	 */
	int maxRep = 1000;
	/**
	 * Accepted costs above this value are lowered to it.
	 */
	int resetMaxRep = 39;
	String tooExpensiveMsg = "Too Expensive: %lvl%";
	String overflowMsg = "Enchantment Cost: %lvl%";
	String notEnoughLevelsMsg = null;
	/**
	 * Stays null unless the config enables it and the required plugin is enabled, so
	 * onAnvilPrepare checks for null before using it.
	 */
	AnvilItemNBTMod itemNbtMod = null;

	public void onEnable() {
		this.saveDefaultConfig();
		this.reloadConfig();

		// the bundled config is used to check the version of the config on disk
		YamlConfiguration internalConfig;
		try (InputStream fileStream = this.getClassLoader().getResource("config.yml").openStream()) {
			internalConfig = YamlConfiguration.loadConfiguration(new InputStreamReader(fileStream));
			assert internalConfig != null;
		} catch (Exception ex) {
			this.getLogger().log(Level.SEVERE, "exception while loading internalConfig", ex);
			HandlerList.unregisterAll(this);
			return;
		}

		// Returning here skips the listener registration at the end, so a mismatched config leaves
		// anvils untouched.
		if (this.getConfig().getInt("Config Version") != internalConfig.getInt("Config Version")) {
			this.getLogger().severe("Error: Plugin unable to start, Config version does not match.");
			this.getLogger().severe("Error: Please regenerate config and update values");
			return;
		}

		this.maxRep = this.getConfig().getInt("Anvil Max Repair Cost");
		this.resetMaxRep = this.getConfig().getInt("Anvil Reset Max Repair Cost");
		this.tooExpensiveMsg = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Anvil Too Expensive MSG"));
		this.overflowMsg = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Anvil Overflow Level MSG"));
		this.notEnoughLevelsMsg = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Not Enough Levels MSG"));

		if (getConfig().getBoolean("Enable Item Tag Cap Reset") && Bukkit.getPluginManager().isPluginEnabled("ItemNBTAPI")) {
			this.itemNbtMod = new AnvilItemNBTMod(this.getConfig().getInt("Item Repair Cost TAG Limit"));
		}

		Bukkit.getPluginManager().registerEvents(this, this);
	}

	public void onDisable() {
		HandlerList.unregisterAll(this);
		this.itemNbtMod = null;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (args.length == 1 && args[0].equalsIgnoreCase("reload") && sender.hasPermission("tau.nottooexpensive.reload")) {
			Long time = System.currentTimeMillis();
			// onDisable unregisters the listener and clears itemNbtMod first, so onEnable does not
			// register twice and rebuilds the mod only if the config still enables it.
			this.onDisable();
			this.onEnable();
			sender.sendMessage(ChatColor.GREEN + this.getName() + " reloaded in " + (System.currentTimeMillis() - time) + "ms");
		} else {
			sender.sendMessage(ChatColor.GREEN + this.getName() + " by " + ChatColor.AQUA + "ExampleDev " + ChatColor.GREEN + "version: " + ChatColor.AQUA + this.getDescription().getVersion());
			sender.sendMessage(ChatColor.GRAY + this.getDescription().getDescription());
			sender.sendMessage(ChatColor.GRAY + "sub-commands:");
			sender.sendMessage(ChatColor.AQUA + " /reload " + ChatColor.GRAY + "reloads from the configuration");
		}
		return true;
	}

	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
		// One argument gets the matching completions of reload, for example "re" gives [reload];
		// any later argument gets a single empty suggestion.
		if (args.length > 0) {
			if (args.length == 1) {
				return StringUtil.copyPartialMatches(args[0], Arrays.asList("reload"), new ArrayList<>());
			} else {
				return Arrays.asList("");
			}
		}
		return Arrays.asList("reload");
	}

	@EventHandler(ignoreCancelled = true, priority = EventPriority.HIGH)
	public void onAnvilPrepare(PrepareAnvilEvent e) {
		AnvilInventory inv = e.getInventory();
		// The first viewer is cast to Player below, so events without viewers are skipped.
		if (!inv.getViewers().isEmpty()) {
			inv.setMaximumRepairCost(maxRep);

			// This is read before itemNbtMod runs, so the checks below use the cost as it was
			// before that call.
			int rep = inv.getRepairCost();
			Player p = (Player) inv.getViewers().get(0);

			if (this.itemNbtMod != null) {
				this.itemNbtMod.onAnvilPrepare(e);
			}

			// This is the same as rep <= maxRep. With resetMaxRep 100 and a cost of 60, a player
			// at level 30 gets the not-enough-levels message and a blocked result, while a player
			// at level 60 gets the overflow message; with resetMaxRep 39, a cost of 50 drops to 39
			// and no message is sent.
			if (rep < (maxRep+1)) {
				if (rep > resetMaxRep) {
					inv.setRepairCost(resetMaxRep);
					e.getView().setProperty(InventoryView.Property.REPAIR_COST, resetMaxRep);
					rep = resetMaxRep;
				}

				if (rep > 39) {
					if (rep <= p.getLevel()) {
						p.sendMessage(overflowMsg.replace("%lvl%", rep + ""));
					} else {
						// A cost of 40 over a maximum of 0 puts the result beyond the limit, so it
						// cannot be taken.
						e.getView().setProperty(InventoryView.Property.REPAIR_COST, 40);
						inv.setRepairCost(40);
						inv.setMaximumRepairCost(0);
						p.sendMessage(notEnoughLevelsMsg.replace("%lvl%", rep + ""));
					}
				}
			} else {
				e.getView().setProperty(InventoryView.Property.REPAIR_COST, 40);
				inv.setRepairCost(40);
				inv.setMaximumRepairCost(0);
				p.sendMessage(tooExpensiveMsg.replace("%lvl%", rep + ""));
			}
			// Resends the inventory so the client shows the changed cost.
			p.updateInventory();
		}
	}
}
