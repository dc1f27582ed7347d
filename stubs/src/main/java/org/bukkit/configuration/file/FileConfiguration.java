// Stand-in for Bukkit's FileConfiguration, on Apache Commons Configuration.
package org.bukkit.configuration.file;

import java.io.*;
import org.apache.commons.configuration2.YAMLConfiguration;
import org.apache.commons.configuration2.io.FileHandler;

public class FileConfiguration extends YAMLConfiguration {
	FileConfiguration defaults;

	public void setDefaults(FileConfiguration defaults) { this.defaults = defaults; }
	public FileConfiguration options() { return this; }
	/**
	 * Missing keys give false here, never the defaults' value as in Bukkit.
	 */
	public boolean getBoolean(String path) { return getBoolean(path, false); }
	public void set(String path, Object value) { setProperty(path, value); }

	public void copyDefaults(boolean copy) {
		defaults.getKeys().forEachRemaining(key -> {
			if (copy && !containsKey(key)) {
				setProperty(key, defaults.getProperty(key));
			}
		});
	}

	public void save(File file) throws IOException {
		try {
			new FileHandler(this).save(file);
		} catch (Exception e) {
			throw new IOException(e);
		}
	}
}
