/*
 * Bukkit plugin whose enable and disable hooks both do nothing.
 */
package GarriLor;

import org.bukkit.plugin.java.JavaPlugin;

public class DummyPlugin extends JavaPlugin {
	@Override
	public void onEnable() {}
	
	@Override
	public void onDisable() {}
}
