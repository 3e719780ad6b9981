package me.renritra.GarriLor;

import org.bukkit.plugin.java.JavaPlugin;

public class Dummy extends JavaPlugin {
	
	private GarriLor_2 main;
	
	@Override
	public void onEnable() {
		
		main = new GarriLor_2();
		
	}
	
	@Override
	public void onDisable() {}
	
	/**
	 * Use to Access the Database
	 * 
	 * @return access to Database
	 */
	public GarriLor_2 getDataBase() {
		
		// Null until onEnable has run; each enable opens a new instance.
		return main;
		
	}

}
