// Stand-in for a Minecraft server: runs typed lines as players.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;

public class Server {
	public FileConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
	public Map<String, Command> commands = new HashMap<>();
	PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() { return pluginManager; }

	public static void main(String[] operators) throws Exception {
		Server server = Bukkit.server = new Server();
		JavaPlugin plugin = (JavaPlugin) Class.forName(server.description.getString("main")).getConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// Commands and chat events all run on this one thread, whereas Bukkit normally fires
		// AsyncPlayerChatEvent off the main thread.
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.split(" ", 2), args = words[1].substring(1).split(" ");
			CommandSender sender = new CommandSender(words[0], Arrays.asList(operators).contains(words[0]));
			Command command = server.commands.get(args[0]);
			if (!words[1].startsWith("/")) {
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(new Player(words[0]), words[1]);
				server.pluginManager.callEvent(event);
				System.out.println("<" + words[0] + "> " + event.getMessage());
			} else if (!command.executor.onCommand(sender, command, args[0], Arrays.copyOfRange(args, 1, args.length))) {
				sender.sendMessage(server.description.getString("commands." + args[0] + ".usage"));
			}
		}
		plugin.onDisable();
	}
}
