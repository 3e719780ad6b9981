/*
 * Runs the plugin through StandInServer's load, enable and stop steps, and checks that the
 * database the enabled plugin exposes stores and returns a name.
 */
package me.renritra.GarriLor;

import static org.junit.Assert.assertEquals;

import org.bukkit.plugin.java.StandInServer;
import org.junit.Test;

public class DummyTest {
	
	@Test
	public void pluginNamedByPluginYmlHandsOnAWorkingDatabase() throws Exception {
		
		StandInServer server = new StandInServer();
		// The cast fails unless the main key in plugin.yml names this Dummy class.
		Dummy plugin = (Dummy) server.loadPlugin();
		server.enablePlugin(plugin);
		
		Table table = new Table("players");
		table.addcolumn("name", DataValue.STRING);
		Entry entry = new Entry();
		entry.addString("name", "Steve");
		
		plugin.getDataBase().dropDB(table);
		plugin.getDataBase().add(table, entry);
		assertEquals("Steve", plugin.getDataBase().get(table).get(0).getString("name"));
		
		server.stop();
		
	}

}
