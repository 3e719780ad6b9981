/*
 * Bukkit plugin that turns itself off immediately when the server enables it.
 */
package GarriLor;

import org.bukkit.plugin.java.JavaPlugin;

public class Plugin extends JavaPlugin {
	@Override
	public void onEnable() {
		this.getServer().getPluginManager().disablePlugin(this);
	}
	
	@Override
	public void onDisable() {
		
	}
}
