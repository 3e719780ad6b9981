// Stand-in for a Bukkit server, not the real one: it loads the plugin named by plugin.yml on its classpath,
// enables it, then stops and disables what is still enabled. No worlds, players or commands.
package org.bukkit.plugin.java;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
	private final Set<Plugin> enabled = new HashSet<>();
	
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		server.enablePlugin(server.loadPlugin());
		server.stop();
	}
	
	public JavaPlugin loadPlugin() throws Exception {
		Map<String, Object> description;
		try (InputStream in = StandInServer.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		System.out.println("[Server] Loading " + description.get("name") + " v" + description.get("version"));
		JavaPlugin plugin = Class.forName((String) description.get("main")).asSubclass(JavaPlugin.class)
				.getDeclaredConstructor().newInstance();
		plugin.server = this;
		return plugin;
	}
	
	public void enablePlugin(Plugin plugin) {
		System.out.println("[Server] Enabling " + plugin.getClass().getName());
		enabled.add(plugin);
		plugin.onEnable();
	}
	
	@Override
	public void disablePlugin(Plugin plugin) {
		if (enabled.remove(plugin)) {
			System.out.println("[Server] Disabling " + plugin.getClass().getName());
			plugin.onDisable();
		}
	}
	
	public void stop() {
		System.out.println("[Server] Stopping");
		// The copy lets disablePlugin remove from the set mid-loop, and the order is the
		// HashSet's, not Bukkit's reverse load order.
		for (Plugin plugin : new ArrayList<>(enabled)) {
			disablePlugin(plugin);
		}
	}
	
	@Override
	public PluginManager getPluginManager() {
		return this;
	}
}
