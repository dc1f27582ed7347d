// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.plugin.*;

public class JavaPlugin {
	public PluginDescriptionFile getDescription() { return new PluginDescriptionFile(getServer().description.getString("name")); }
	public Server getServer() { return Bukkit.server; }
	/**
	 * Never null, unlike Bukkit for commands absent from plugin.yml.
	 */
	public Command getCommand(String name) { return getServer().commands.computeIfAbsent(name, key -> new Command()); }
	public File getDataFolder() { return new File("plugins", getDescription().getName()); }
	public InputStream getResource(String name) { return getClass().getResourceAsStream("/" + name); }
	public void onEnable() {}
	public void onDisable() {}
}
