/*
 * Stores named player positions in the plugin config and teleports players back to them via chat
 * commands. The items command saves or removes a position under the key "items:" plus a lowercased
 * name, itemtp parses it back and teleports the player, itemlist prints every top-level config
 * key, and itemsreload rereads the config file from disk.
 */
package me.calteno;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ItemTP2 extends JavaPlugin {
	
	public void onEnable() {
		getLogger().info("Loaded ItemTP2");
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Null for console senders; the items and itemtp branches check the sender type before
		// dereferencing it.
		Player player = sender instanceof Player ? (Player) sender : null;
		FileConfiguration config = this.getConfig();
		
		if (command.getName().equalsIgnoreCase("iteminfo")) {
			sender.sendMessage(ChatColor.GREEN + "Made by your master and ruler BOLTBROTHERS!");
		}
		if (command.getName().equalsIgnoreCase("itemlist")) {
			// The key "items:home" holds no '.' path separator, so each saved entry is its own
			// top-level key and is listed here with its stored string.
			for (String key : config.getKeys(false)) {
				sender.sendMessage(ChatColor.YELLOW + key + ": " + config.getString(key));
			}
			if (config.getKeys(false).isEmpty()) {
				sender.sendMessage(ChatColor.RED + "No items are here!");
			}
			return true;
		}
		
		if (command.getName().equalsIgnoreCase("itemsreload")) {
			reloadConfig();
			sender.sendMessage(ChatColor.GREEN + "Reloaded Items.");
		}
		
		if (command.getName().equalsIgnoreCase("items")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED + "You can't use this command in console.");
				return true;
			}
			// Exactly two arguments are accepted: the action and a single-word name.
			if(args.length < 2) {
				sender.sendMessage(ChatColor.GOLD + "Usage : /" + label + " <create|remove> <name>");
				return true;
			}
			if (args.length > 2 ) {
				sender.sendMessage(ChatColor.GOLD + "Use the underscore character to make spaces in the name.");
				return true;
			}
			// An action other than create or remove matches neither branch and ends with no
			// message.
			String action = args[0];
			if (action.equalsIgnoreCase("create")) {
				Location loc = player.getLocation();
				String world = loc.getWorld().getName();
				float x = (float) loc.getX();
				float y = (float) loc.getY();
				float z = (float) loc.getZ();
				float pitch = loc.getPitch();
				float yaw = loc.getYaw();
				String name = args[1].toLowerCase();
				// Stored as world;x;y;z;pitch;yaw, for example "world;10.5;64.0;-3.25;0.0;90.0",
				// the field order itemtp reads by index; coordinates are narrowed to float and an
				// existing name is overwritten.
				getConfig().set("items:" + name, world + ";" + x + ";" + y + ";" + z + ";" + pitch + ";" + yaw);
				saveConfig();
				sender.sendMessage(ChatColor.GREEN + "Item created.");
			}
			if (action.equalsIgnoreCase("remove")) {
				String name = args[1].toLowerCase();
				// A missing key yields null, so nothing is written for an unknown name.
				if (getConfig().getString("items:" + name) == null) {
					sender.sendMessage(ChatColor.RED + "\"" + name + "\" doesn't exists or is already deleted.");
					return true;
				}
				getConfig().set("items:" + name, null);
				saveConfig();
				sender.sendMessage(ChatColor.RED + "Item deleted.");
				}
			}
				if (command.getName().equalsIgnoreCase("itemtp")) {
					if (!(sender instanceof Player)) {
						sender.sendMessage(ChatColor.RED + "You can't use this command in console.");
						return true;
					}
					if(args.length == 0) {
						sender.sendMessage(ChatColor.GOLD + "You have to specify the item you want.");
						return true;
					}
					// Join the arguments into a single space-separated name
					String warpname = Arrays.toString(args);
					// For args {"my","home"}, Arrays.toString gives "[my, home]", the substring
					// drops the brackets to "my, home", and removing commas leaves "my home";
					// commas typed inside an argument are removed too.
					warpname = warpname.substring(1, warpname.length() - 1);
					warpname = warpname.replaceAll(",", "");
					// The permission node uses the name with its typed case, while the lookup
					// below lowercases it.
					if (sender.hasPermission("items.goto." + warpname)) {
						String warp = getConfig().getString("items:" + warpname.toLowerCase());
						if (warp == null) {
							sender.sendMessage(ChatColor.RED + "\"" + warpname + "\" doesn't exists.");
							return true;
						}
						// Index 0 is the world name and indices 1 to 5 are the numbers in the
						// order create wrote them.
						String[] warpargs = warp.split(";");
						try {
							World world = Bukkit.getWorld(warpargs[0]);
							if (world == null) {
								sender.sendMessage(ChatColor.RED + "Unreadable config file. Please contact an administrator or somone who know what they are doing lol!");
								return true;
							}
							float x = Float.parseFloat(warpargs[1]);
							float y = Float.parseFloat(warpargs[2]);
							float z = Float.parseFloat(warpargs[3]);
							float pitch = Float.parseFloat(warpargs[4]);
							float yaw = Float.parseFloat(warpargs[5]);
							Location loc = new Location(world, x, y, z);
							loc.setPitch(pitch);
							loc.setYaw(yaw);
							player.teleport(loc);
						} catch (NumberFormatException e) {
							sender.sendMessage(ChatColor.RED + "Unreadable config file. Please contact an administrator or somone who know what they are doing lol!");
							}
						}
						else {
						sender.sendMessage(ChatColor.RED + "You don't have permission for this item.");
						return true;
						}
					}
		// Every path returns true, so Bukkit never shows the command's usage text.
		return true;
	}
}
