// Stand-in for Bukkit: holds the running server.
package org.bukkit;

public class Bukkit {
	public static Server server;

	public static void broadcast(String message, String permission) { System.out.println("[to " + permission + "] " + message); }
}
