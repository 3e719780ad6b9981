/*
 * Exercises GarriLor_2 in three ways. A table with all ten DataValue types round-trips two rows in
 * insertion order. dropDB and onlyDropDB both leave get returning no rows. Entry rejects a
 * repeated column name and an unknown one with SQLException.
 */
package me.renritra.GarriLor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class GarriLor_2Test {
	
	/**
	 * JUnit 4 makes a new test object for each test method, so each test gets its own instance.
	 */
	private final GarriLor_2 db = new GarriLor_2();
	
	/**
	 * Builds a row whose keys match the everytype columns. Only name, vip and the two times vary,
	 * so the rows can be told apart.
	 */
	private static Entry player(String name, boolean vip, long time) throws SQLException {
		
		Entry entry = new Entry();
		entry.addBoolean("vip", vip);
		entry.addByte("level", (byte) 7);
		entry.addDate("joined", new Date(time));
		entry.addDouble("money", 12.5);
		entry.addFloat("speed", 0.25f);
		entry.addInteger("kills", 42);
		// 1L << 40 is 1,099,511,627,776, which is beyond the int range, so this checks that LONG
		// keeps the full width.
		entry.addLong("playtime", 1L << 40);
		entry.addShort("rank", (short) 3);
		entry.addString("name", name);
		entry.addTimestamp("seen", new Timestamp(time));
		return entry;
		
	}
	
	@Test
	public void everyTypeComesBackAsAdded() throws SQLException {
		
		Table table = new Table("everytype");
		table.addcolumn("vip", DataValue.BOOLEAN);
		table.addcolumn("level", DataValue.BYTE);
		table.addcolumn("joined", DataValue.DATE);
		table.addcolumn("money", DataValue.DOUBLE);
		table.addcolumn("speed", DataValue.FLOAT);
		table.addcolumn("kills", DataValue.INTEGER);
		table.addcolumn("playtime", DataValue.LONG);
		table.addcolumn("rank", DataValue.SHORT);
		table.addcolumn("name", DataValue.STRING);
		table.addcolumn("seen", DataValue.TIMESTAMP);
		
		db.dropDB(table);
		// The apostrophe in O'Brien checks that a quote character inside a string survives
		// storage.
		db.add(table, player("O'Brien", true, 1_000_000_120L));
		db.add(table, player("Steve", false, 0L));
		List<Entry> entries = db.get(table);
		
		// Rows are expected in insertion order: index 0 is O'Brien and index 1 is Steve.
		assertEquals(2, entries.size());
		Entry first = entries.get(0);
		assertEquals(true, first.getBoolean("vip"));
		assertEquals(7, first.getByte("level"));
		assertEquals(1_000_000_120L, first.getDate("joined").getTime());
		assertEquals(12.5, first.getDouble("money"), 0);
		assertEquals(0.25f, first.getFloat("speed"), 0);
		assertEquals(42, first.getInteger("kills"));
		assertEquals(1L << 40, first.getLong("playtime"));
		assertEquals(3, first.getShort("rank"));
		assertEquals("O'Brien", first.getString("name"));
		assertEquals(1_000_000_120L, first.getTimestamp("seen").getTime());
		Entry second = entries.get(1);
		assertEquals(false, second.getBoolean("vip"));
		assertEquals(0L, second.getDate("joined").getTime());
		assertEquals("Steve", second.getString("name"));
		
	}
	
	@Test
	public void dropDBEmptiesATableAndOnlyDropDBDropsIt() throws SQLException {
		
		Table table = new Table("dropped");
		table.addcolumn("name", DataValue.STRING);
		Entry entry = new Entry();
		entry.addString("name", "Steve");
		
		// The first dropDB clears rows left by earlier runs; the later one is the call under test.
		db.dropDB(table);
		db.add(table, entry);
		db.dropDB(table);
		assertTrue(db.get(table).isEmpty());
		
		db.add(table, entry);
		// get still returns an empty list after onlyDropDB, so reading the dropped table does not
		// throw here.
		db.onlyDropDB(table);
		assertTrue(db.get(table).isEmpty());
		
	}
	
	@Test
	public void entryRefusesASecondValueAndAMissingColumn() throws SQLException {
		
		Entry entry = new Entry();
		entry.addString("name", "Steve");
		
		assertThrows(SQLException.class, () -> entry.addInteger("name", 1));
		assertThrows(SQLException.class, () -> entry.getString("other"));
		
	}

}
