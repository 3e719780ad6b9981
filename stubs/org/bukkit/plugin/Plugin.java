// Stand-in for the Bukkit server API (not served by any registry here): only the members GarriLor calls.
package org.bukkit.plugin;

public interface Plugin {
	void onEnable();
	
	void onDisable();
}
