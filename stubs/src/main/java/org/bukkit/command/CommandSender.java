// Stand-in for Bukkit's CommandSender: operators hold every permission.
package org.bukkit.command;

public record CommandSender(String getName, boolean operator) {
	public void sendMessage(String message) { System.out.println("[to " + getName + "] " + message); }
	public boolean hasPermission(org.bukkit.permissions.Permission permission) { return operator; }
}
