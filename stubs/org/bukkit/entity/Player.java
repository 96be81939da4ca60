// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private Location location = new Location(Bukkit.getWorld("world"), 0, 64, 0);
	private boolean op;

	/**
	 * Only op status counts here; Bukkit also grants permissions through their defaults.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
		sendMessage("At " + location.getX() + " " + location.getY() + " " + location.getZ());
	}
}
