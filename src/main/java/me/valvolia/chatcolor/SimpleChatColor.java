/*
 * Main plugin class: on enable it registers five permissions, routes five commands to one command
 * handler, registers the chat listener and the command handler as event listeners, then loads the
 * per-player colour file usercolours.yml from the data folder and marks it read-only. The listener
 * reads and edits the loaded configuration through getCustomConfig. On disable the file is made
 * writable, saved and set read-only again, so in-memory edits are written back at shutdown.
 */
package me.valvolia.chatcolor;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleChatColor extends JavaPlugin {

	public Permission setColor = new Permission("scc.chatcolor.canset");
	public SimpleChatCommands scc = new SimpleChatCommands(this);
	public SimpleChatListener scl = new SimpleChatListener(this);
	public Permission errmsg = new Permission("scc.error.cansee");
	public Permission bypassset = new Permission("scc.setcolour.cancel");
	public Permission cansetWriteRead = new Permission("scc.config.setFileType");
	public Permission canReloadConfig = new Permission("scc.config.reload");
	PluginDescriptionFile pdf = this.getDescription();
	Logger l = Logger.getLogger("Minecraft");
	PluginManager pm = getServer().getPluginManager();
	public File configFile = null;
	public FileConfiguration config = null;

	public void onEnable() {
		pm.addPermission(setColor);
		pm.addPermission(errmsg);
		pm.addPermission(bypassset);
		pm.addPermission(cansetWriteRead);
		pm.addPermission(canReloadConfig);
		getCommand("simplechatcolor").setExecutor(scc);
		getCommand("scchelp").setExecutor(scc);
		getCommand("sccwrite").setExecutor(scc);
		getCommand("sccread").setExecutor(scc);
		getCommand("sccreload").setExecutor(scc);
		pm.registerEvents(scl, this);
		pm.registerEvents(scc, this);
		// The config must be loaded before configFile is used on the next line, because configFile
		// stays null until reloadCustomConfig creates it.
		this.reloadCustomConfig();
		if (configFile.canWrite()) {
			configFile.setReadOnly();
		}
	}

	public void onDisable() {
		// Writing is re-enabled first because onEnable left the file read-only, which could make
		// the save fail.
		configFile.setWritable(true);	
		this.saveCustomConfig();
		configFile.setReadOnly();
	}

	public void reloadCustomConfig() {
		if (configFile == null) {
			configFile = new File(getDataFolder(), "usercolours.yml");
		}
		// A reload keeps the same File but replaces the whole in-memory configuration, so unsaved
		// changes are discarded.
		config = YamlConfiguration.loadConfiguration(configFile);
		Reader defConfigStream;
		try {
			defConfigStream = new InputStreamReader(this.getResource("usercolours.yml"), "UTF8");
			if (defConfigStream != null) {
				YamlConfiguration defConf = YamlConfiguration.loadConfiguration(defConfigStream);
				config.setDefaults(defConf);
				// Keys from the bundled resource fill in anything missing from the user file and
				// are written into it on the next save.
				config.options().copyDefaults(true);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	public FileConfiguration getCustomConfig() {
		if(config == null) {
			this.reloadCustomConfig();
		}
		return config;
	}

	public void saveCustomConfig() {
		if (configFile == null || config == null) {
			return;
		} else {
			try {
				getCustomConfig().save(configFile);
			} catch (IOException e) {
				l.severe(String.format("[%s] Could not save config file", pdf.getName()));
				e.printStackTrace();
			}
		}
	}
}
