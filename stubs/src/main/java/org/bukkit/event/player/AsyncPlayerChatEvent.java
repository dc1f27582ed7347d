// Stand-in for Bukkit's AsyncPlayerChatEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * No cancel flag or format, unlike Bukkit.
 */
public class AsyncPlayerChatEvent {
	Player player;
	String message;

	public AsyncPlayerChatEvent(Player player, String message) { this.player = player; this.message = message; }
	public Player getPlayer() { return player; }
	public String getMessage() { return message; }
	public void setMessage(String message) { this.message = message; }
}
