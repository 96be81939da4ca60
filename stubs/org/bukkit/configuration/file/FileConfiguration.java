// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Set;

public class FileConfiguration extends LinkedHashMap<String, Object> {
	/**
	 * The deep flag is ignored, and keys are flat strings rather than nested section paths as in
	 * Bukkit.
	 */
	public Set<String> getKeys(boolean deep) {
		return keySet();
	}

	public String getString(String path) {
		return get(path) == null ? null : get(path).toString();
	}

	public void set(String path, Object value) {
		if (value == null) {
			remove(path);
		} else {
			put(path, value);
		}
	}
}
