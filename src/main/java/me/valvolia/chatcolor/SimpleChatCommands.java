/*
 * Runs the plugin's commands: it picks a target player, checks one permission chosen by label and
 * argument count, then, holding the lock on plugin.scl, reloads or saves the custom config,
 * changes the config file's write access, flips a style flag, or stores a colour.
 */
package me.valvolia.chatcolor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class SimpleChatCommands implements CommandExecutor, Listener {

	private SimpleChatColor plugin;

	public SimpleChatCommands(SimpleChatColor plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// A second argument names another player, e.g. "gold Ann" targets Ann; otherwise the
		// sender is the target.
		String player = args.length == 2 ? args[1] : sender.getName();
		if (label.equals("scchelp")) {
			sender.sendMessage("/simplechatcolor, /scchelp, /sccwrite, /sccread, /sccreload");
		} else if (label.equals("simplechatcolor") && (args.length == 0 || args.length > 2)) {
			return false;
		} else if (!sender.hasPermission(label.equals("sccreload") ? plugin.canReloadConfig : label.startsWith("scc")
				? plugin.cansetWriteRead : args.length == 2 ? plugin.bypassset : plugin.setColor)) {
			sender.sendMessage(ChatColor.DARK_RED + "You may not do that.");
		} else synchronized (plugin.scl) {
			if (label.equals("sccreload")) {
				plugin.reloadCustomConfig();
			} else if (label.equals("sccwrite")) {
				plugin.configFile.setWritable(true);
				plugin.saveCustomConfig();
			} else if (label.equals("sccread")) {
				plugin.configFile.setReadOnly();
			} else if (args[0].matches("bold|magic|italics")) {
				String path = "players." + player + "." + args[0];
				plugin.getCustomConfig().set(path, !plugin.getCustomConfig().getBoolean(path));
			} else {
				// Any other word is stored unchecked as the colour.
				plugin.getCustomConfig().set("players." + player + ".colour", args[0]);
			}
			sender.sendMessage("Done.");
		}
		return true;
	}
}
