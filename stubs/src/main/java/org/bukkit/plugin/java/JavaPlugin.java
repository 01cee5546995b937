// Stand-in for the Bukkit API: a plugin, also playing its configuration.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public Path dataFolder;
	private Map<String, Object> config, defaults;
	private boolean copyDefaults;

	public void onEnable() { }
	public Server getServer() { return Bukkit.getServer(); }

	/**
	 * Returns this plugin, not Bukkit's FileConfiguration.
	 */
	public JavaPlugin getConfig() {
		if (config == null) {
			defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
			try (Reader in = Files.newBufferedReader(dataFolder.resolve("config.yml"))) {
				config = new Yaml().load(in);
			} catch (IOException e) {
				config = new LinkedHashMap<>();
			}
		}
		return this;
	}

	public JavaPlugin options() { return this; }
	public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }

	/**
	 * Takes path as one top-level key, whereas Bukkit reads dots as nesting.
	 */
	public List<String> getStringList(String path) {
		Object list = getConfig().config.getOrDefault(path, defaults.get(path));
		return list instanceof List ? (List<String>) list : new ArrayList<>();
	}

	public void saveConfig() {
		if (copyDefaults)
			defaults.forEach(getConfig().config::putIfAbsent);
		try {
			Files.createDirectories(dataFolder);
			Files.write(dataFolder.resolve("config.yml"), new Yaml().dump(getConfig().config).getBytes("UTF-8"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
