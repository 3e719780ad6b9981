/*
 * Holds one row's values keyed by column name, with one map per value type, and renders them as a
 * SQL VALUES tuple. Values go in through the add methods, which refuse a name already stored under
 * any type. They come out through the typed getters, which throw SQLException when the name is
 * absent from that type's map. getEntry walks the Table's columns and picks a getter from each
 * column's declared DataValue, so an Entry must hold each column under the type the Table declares
 * for it.
 */
package me.renritra.GarriLor;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Entry {
	
	/**
	 * Ten maps, one per non-NULL DataValue; isUnique keeps each name in at most one of them.
	 */
	private Map<String, Boolean> booleans = new HashMap<>();
	private Map<String, Byte> bytes = new HashMap<>();
	private Map<String, Date> dates = new HashMap<>();
	private Map<String, Double> doubles = new HashMap<>();
	private Map<String, Float> floats = new HashMap<>();
	private Map<String, Integer> integers = new HashMap<>();
	private Map<String, Long> longs = new HashMap<>();
	private Map<String, Short> shorts = new HashMap<>();
	private Map<String, String> strings = new HashMap<>();
	private Map<String, Timestamp> timestamps = new HashMap<>();
	
	/**
	 * Returns a parenthesised tuple with each value in single quotes, in the order getColumns
	 * yields. For example, columns a INTEGER and b STRING holding 5 and it's give ('5','it''s') or
	 * ('it''s','5'). A value missing from the Entry prints a stack trace and, like a NULL column,
	 * leaves its quotes empty.
	 */
	public String getEntry(Table table) {
		
		String e = "('";
		String[] columns = table.getColumns();
		// The first column is handled on its own so that no separator precedes it; the table must
		// have at least one column.
		String column0 = columns[0];
		DataValue value0 = table.getValue(column0);
		
		try {
			
			switch (value0) {
			case BOOLEAN:
				e += getBoolean(column0);
				break;
			case BYTE:
				e += getByte(column0);
				break;
			case DATE:
				// Dates and timestamps are written as year-month-day, then hours:minutes:seconds
				// and milliseconds.
				e += String.format("%tF %<tT.%<tL", getDate(column0));
				break;
			case DOUBLE:
				e += getDouble(column0);
				break;
			case FLOAT:
				e += getFloat(column0);
				break;
			case INTEGER:
				e += getInteger(column0);
				break;
			case LONG:
				e += getLong(column0);
				break;
			case SHORT:
				e += getShort(column0);
				break;
			case STRING:
				// Only strings pass through escape; the text of the other types holds no quotes to
				// double.
				e += escape(getString(column0));
				break;
			case TIMESTAMP:
				e += String.format("%tF %<tT.%<tL", getTimestamp(column0));
				break;
			default:
				break;
			
			}
			
		} catch (SQLException ex) {ex.printStackTrace();}
		
		for (int i = 1; i < columns.length; i++) {
			
			String column = columns[i];
			DataValue value = table.getValue(column);
			// The separator closes the previous value's quote and opens the next one's.
			e += "','";
			try {
				
				switch (value) {
				case BOOLEAN:
					e += getBoolean(column);
					break;
				case BYTE:
					e += getByte(column);
					break;
				case DATE:
					e += String.format("%tF %<tT.%<tL", getDate(column));
					break;
				case DOUBLE:
					e += getDouble(column);
					break;
				case FLOAT:
					e += getFloat(column);
					break;
				case INTEGER:
					e += getInteger(column);
					break;
				case LONG:
					e += getLong(column);
					break;
				case SHORT:
					e += getShort(column);
					break;
				case STRING:
					e += escape(getString(column));
					break;
				case TIMESTAMP:
					e += String.format("%tF %<tT.%<tL", getTimestamp(column));
					break;
				default:
					break;
				
				}
				
			} catch (SQLException ex) {ex.printStackTrace();}
			
		}
		
		e += "')";
		
		return e;
		
	}
	
	/**
	 * Doubles single quotes so the value stays inside its SQL string literal
	 */
	private static String escape(String value) {
		
		// A null string returns null, which the concatenation in getEntry writes as the text null
		// inside quotes.
		if (value == null) {return null;}
		return value.replace("'", "''");
		
	}
	
	/**
	 * Use to get Value
	 * 
	 * @param Name of the Column
	 * 
	 * @return boolean from Column
	 * 
	 * @throws SQLException
	 */
	public boolean getBoolean(String column) throws SQLException {
		
		// Looks only in the boolean map, so a name stored under another type throws too; the other
		// getters follow the same rule for their own maps.
		if (!booleans.containsKey(column)) {throw new SQLException();}
		else {return booleans.get(column);}
		
	}
	
	/**
	 * Use to get Value
	 * 
	 * @param Name of the Column
	 * 
	 * @return byte from Column
	 * 
	 * @throws SQLException
	 */
	public byte getByte(String column) throws SQLException {
		
		if (!bytes.containsKey(column)) {throw new SQLException();}
		else {return bytes.get(column);}
		
	}
	
	/**
	 * Use to get Value
	 * 
	 * @param Name of the Column
	 * 
	 * @return date from Column
	 * 
	 * @throws SQLException
	 */
	public Date getDate(String column) throws SQLException {
		
		// The Date, String and Timestamp maps may hold null values, which these getters return
		// rather than throw.
		if (!dates.containsKey(column)) {throw new SQLException();}
		else {return dates.get(column);}
		
	}

	public double getDouble(String column) throws SQLException {
		
		if (!doubles.containsKey(column)) {throw new SQLException();}
		else {return doubles.get(column);}
			
	}
	
	public float getFloat(String column) throws SQLException {
		
		if (!floats.containsKey(column)) {throw new SQLException();}
		else {return floats.get(column);}
		
	}
	
	public int getInteger(String column) throws SQLException {
		
		if (!integers.containsKey(column)) {throw new SQLException();}
		else {return integers.get(column);}
		
	}
	
	public long getLong(String column) throws SQLException {
		
		if (!longs.containsKey(column)) {throw new SQLException();}
		else {return longs.get(column);}
		
	}
	
	public short getShort(String column) throws SQLException {
		
		if (!shorts.containsKey(column)) {throw new SQLException();}
		else {return shorts.get(column);}
		
	}
	
	public String getString(String column) throws SQLException {
		
		if (!strings.containsKey(column)) {throw new SQLException();}
		else {return strings.get(column);}
		
	}
	
	public Timestamp getTimestamp(String column) throws SQLException {
		
		if (!timestamps.containsKey(column)) {throw new SQLException();}
		else {return timestamps.get(column);}
		
	}
	
	/**
	 * True when no map holds the name, checked across all ten types.
	 */
	private boolean isUnique(String name) {
		
		if (booleans.containsKey(name)) {return false;}
		if (bytes.containsKey(name)) {return false;}
		if (dates.containsKey(name)) {return false;}
		if (doubles.containsKey(name)) {return false;}
		if (floats.containsKey(name)) {return false;}
		if (integers.containsKey(name)) {return false;}
		if (longs.containsKey(name)) {return false;}
		if (shorts.containsKey(name)) {return false;}
		if (strings.containsKey(name)) {return false;}
		if (timestamps.containsKey(name)) {return false;}
		
		return true;
		
	}
	
	public void addBoolean(String name, boolean value) throws SQLException {
		
		// A duplicate name throws SQLException and keeps the existing value; each add method
		// applies this check before its put.
		if (!isUnique(name)) {throw new SQLException();}
		else {booleans.put(name, value);}
		
	}
	
	public void addByte(String name, byte value) throws SQLException {
		
		if (!isUnique(name)) {throw new SQLException();}
		else {bytes.put(name, value);}
		
	}
	
	public void addDate(String name, Date value) throws SQLException {
		
		if (!isUnique(name)) {throw new SQLException();}
		else {dates.put(name, value);}
		
	}
	
	public void addDouble(String name, double value) throws SQLException {
		
		if (!isUnique(name)) {throw new SQLException();}
		else {doubles.put(name, value);}
		
	}
	
	public void addFloat(String name, float value) throws SQLException {
		
		if (!isUnique(name)) {throw new SQLException();}
		else {floats.put(name, value);}
		
	}
	
	public void addInteger(String name, int value) throws SQLException {
		
		if (!isUnique(name)) {throw new SQLException();}
		else {integers.put(name, value);}
		
	}
	
	public void addLong(String name, long value) throws SQLException {
		
		if (!isUnique(name)) {throw new SQLException();}
		else {longs.put(name, value);}
		
	}
	
	public void addShort(String name, short value) throws SQLException {
		
		if (!isUnique(name)) {throw new SQLException();}
		else {shorts.put(name, value);}
		
	}
	
	public void addString(String name, String value) throws SQLException {
		
		if (!isUnique(name)) {throw new SQLException();}
		else {strings.put(name, value);}
		
	}
	
	public void addTimestamp(String name, Timestamp value) throws SQLException {
		
		if (!isUnique(name)) {throw new SQLException();}
		else {timestamps.put(name, value);}
		
	}

}
