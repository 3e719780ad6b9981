// Stand-in for the Bukkit server API (not served by any registry here): only the members GarriLor calls.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

/**
 * Any code can construct this, unlike Bukkit's JavaPlugin, which throws outside its plugin class
 * loader.
 */
public abstract class JavaPlugin implements Plugin {
	Server server;
	
	public Server getServer() {
		return server;
	}
}
