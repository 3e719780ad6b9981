/*
 * Checks that GarriLor_2 still stores and reads back a row with a boolean and a date after its
 * database file and the plugins/GarriLor folder have been deleted.
 */
package GarriLor;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class GarriLor_2Test {
	@Test
	public void opensItsDatabaseWhereItsFolderIsMissing() throws Exception {
		// The file is deleted before the folder because File.delete removes a directory only when
		// it is empty.
		new File("plugins/GarriLor/GarriLor.db").delete();
		new File("plugins/GarriLor").delete();
		
		Table table = new Table("players");
		table.addcolumn("vip", DataValue.BOOLEAN);
		table.addcolumn("joined", DataValue.DATE);
		Entry entry = new Entry();
		entry.addBoolean("vip", true);
		entry.addDate("joined", new Date(1_000_000_120L));
		
		GarriLor_2 db = new GarriLor_2();
		db.dropDB(table);
		db.add(table, entry);
		List<Entry> entries = db.get(table);
		
		assertEquals(1, entries.size());
		assertEquals(true, entries.get(0).getBoolean("vip"));
		assertEquals(1_000_000_120L, entries.get(0).getDate("joined").getTime());
	}
}
