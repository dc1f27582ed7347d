/*
 * Decorates each chat message from the player's entry under players.<name> in the shared colour
 * config. Bold, magic and italic flags add format codes, and a stored colour name adds a colour
 * code in front of them.
 */
package me.valvolia.chatcolor;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class SimpleChatListener implements Listener {

	private SimpleChatColor plugin;

	public SimpleChatListener(SimpleChatColor plugin) {
		this.plugin = plugin;
	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public synchronized void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		String message = e.getMessage();
		if (plugin.getCustomConfig().getString("players." + p.getName() + ".colour") == null) {
			// A player's first message only creates an empty colour entry and passes through
			// unchanged, even if format flags are set.
			plugin.getCustomConfig().set("players." + p.getName() + ".colour", "");
			return;
		}
		if(plugin.getCustomConfig().getBoolean("players." + p.getName() + ".bold")) {
			message = ChatColor.BOLD+message;
		}
		if(plugin.getCustomConfig().getBoolean("players." + p.getName() + ".magic")) {
			message = ChatColor.MAGIC+message;
		}
		// Each flag is prepended in turn, so with all three set "hi" becomes ITALIC, MAGIC, BOLD,
		// then "hi".
		if(plugin.getCustomConfig().getBoolean("players." + p.getName() + ".italics")) {
			message = ChatColor.ITALIC+message;
		}
		if (!e.getMessage().contains("&") || !e.getMessage().contains("§")) {
			if (!plugin.getCustomConfig().getString("players." + p.getName() + ".colour").equals("")) {
				try {
					e.setMessage(ChatColor.valueOf(plugin.getCustomConfig().getString("players." + p.getName() + ".colour").toUpperCase()) + message);
				} catch (IllegalArgumentException e1) {
					// An unknown colour name is reported to holders of scc.error.cansee and
					// cleared, and the message keeps only its format codes.
					Bukkit.broadcast(ChatColor.DARK_RED + p.getName() + "'s colour is invalid!", "scc.error.cansee");
					plugin.getCustomConfig().set("players." + p.getName() + ".colour", "");
					e.setMessage(message);
				}
			} else {
				e.setMessage(message);
			}
		}
	}
}
