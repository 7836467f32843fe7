// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	PluginDescriptionFile description = new Yaml().loadAs(getClassLoader().getResourceAsStream("plugin.yml"), PluginDescriptionFile.class);
	File configFile = new File("plugins/" + getName() + "/config.yml");
	YamlConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public abstract List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args);

	public void saveDefaultConfig() {
		configFile.getParentFile().mkdirs();
		try {
			Files.copy(getClassLoader().getResourceAsStream("config.yml"), configFile.toPath());
		} catch (Exception alreadySaved) {
		}
	}

	public void reloadConfig() {
		// A missing or bad file throws here; Bukkit logs it and loads an empty config.
		try (FileReader reader = new FileReader(configFile)) {
			config = YamlConfiguration.loadConfiguration(reader);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Null until reloadConfig runs; Bukkit loads it on first call.
	 */
	public YamlConfiguration getConfig() {
		return config;
	}

	public ClassLoader getClassLoader() {
		return getClass().getClassLoader();
	}

	public Logger getLogger() {
		return Logger.getLogger(getName());
	}

	public String getName() {
		return description.get("name");
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}
}
