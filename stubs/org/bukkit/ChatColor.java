// Stand-in for the Bukkit API.
package org.bukkit;

/**
 * Strings here, unlike Bukkit's enum.
 */
public class ChatColor {
	public static final String GREEN = "\u00a7a", YELLOW = "\u00a7e", RED = "\u00a7c", GOLD = "\u00a76";
}
