// Stand-in for the Bukkit server API (not served by any registry here): only the members GarriLor calls.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();
}
