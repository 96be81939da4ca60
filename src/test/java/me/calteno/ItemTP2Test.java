/*
 * Drives the plugin through the stub server's main by feeding typed lines as console input, where
 * a leading slash sends a line as the player. It then compares the captured output with colour
 * codes removed. Each test begins with the config file deleted, so a later start in the same test
 * reads only what earlier starts saved.
 */
package me.calteno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class ItemTP2Test {
	@Before
	public void clearConfig() throws Exception {
		Files.deleteIfExists(Paths.get("plugins/ItemTP2/config.yml"));
	}

	private static String start(String typed) throws Exception {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(typed.getBytes()));
		System.setOut(new PrintStream(output));
		Bukkit.main(null);
		// The pattern drops each section sign and the character after it, which is the form the
		// ChatColor codes take.
		return output.toString().replaceAll("\u00a7.", "");
	}

	@Test
	public void items() throws Exception {
		start("tp 1 2 3\n/items create Home\n");
		assertEquals("Made by your master and ruler BOLTBROTHERS!\nitems:home: world;1.0;2.0;3.0;0.0;0.0\nAt 1.0 2.0 3.0\n"
				+ "Item deleted.\n\"home\" doesn't exists.\n", start("iteminfo\nitemlist\nop\n/itemtp home\n/items remove home\n/itemtp home\n"));
	}

	@Test
	public void reloadAfterHandEdit() throws Exception {
		start("/items create a\n");
		// Replaces the file saved by the first start with hand-written YAML naming "nether", a
		// world the stub server cannot resolve.
		Files.write(Paths.get("plugins/ItemTP2/config.yml"), "items:a: nether;1;2;3;0;0".getBytes());
		assertTrue(start("itemsreload\nop\n/itemtp a\n").startsWith("Reloaded Items.\nUnreadable config file."));
	}

	@Test
	public void refusals() throws Exception {
		assertEquals("You can't use this command in console.\nYou can't use this command in console.\nUsage : /items <create|remove> <name>\n"
				+ "Use the underscore character to make spaces in the name.\nYou don't have permission for this item.\n",
				start("items\nitemtp\n/items\n/items create a b\n/itemtp a\n"));
	}
}
