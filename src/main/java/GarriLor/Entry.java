/*
 * Holds one row of typed column values and renders it as the parenthesised values list of an SQL
 * INSERT. Each value lives in the map for its type, and the add methods refuse any name already
 * used in any of the ten maps, so a column name maps to at most one value. getEntry walks the
 * columns of a Table, asks it which type each column has, and reads the value back through the
 * matching getter, quoting each one. The getters throw SQLException for a name not stored under
 * that type, and getEntry catches this per column.
 */
package GarriLor;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Entry {
	private Map<String, Boolean> booleans	 				= new HashMap<String, Boolean>();
	private Map<String, Byte> bytes		 					= new HashMap<String, Byte>();
	private Map<String, Date> dates 		 				= new HashMap<String, Date>();
	private Map<String, Double> doubles	 					= new HashMap<String, Double>();
	private Map<String, Float> floats  	 					= new HashMap<String, Float>();
	private Map<String, Integer> integers 					= new HashMap<String, Integer>();
	private Map<String, Long> longs 		 				= new HashMap<String, Long>();
	private Map<String, Short> shorts 						= new HashMap<String, Short>();
	private Map<String, String> strings 					= new HashMap<String, String>();
	private Map<String, Timestamp> timestamps 				= new HashMap<String, Timestamp>();
	
	
	/**
	 * Builds ('v1','v2',...) with every value in single quotes, in the order the table's
	 * getColumns returns its names. Example: columns note STRING and score INTEGER holding it's
	 * and 5 give ('it''s','5'). A value missing from its type map, or a column typed NULL, leaves
	 * an empty pair of quotes, and the error is only printed. The table must have at least one
	 * column, since the first is read before the loop.
	 */
	public String getEntry(Table table) {
		String e = "('";
		
		String[] columns = table.getColumns();
		String column = columns[0];
		DataValue value = table.getValue(column);
		try {
			switch(value) {
			case BOOLEAN:
				e += this.getBoolean(column);
				break;
			case BYTE:
				e += this.getByte(column);
				break;
			case DATE:
				// Dates and timestamps are written as year-month-day, then hours:minutes:seconds
				// and three digits of milliseconds.
				e += String.format("%tF %<tT.%<tL", this.getDate(column));
				break;
			case DOUBLE:
				e += this.getDouble(column);
				break;
			case FLOAT:
				e += this.getFloat(column);
				break;
			case INTEGER:
				e += this.getInteger(column);
				break;
			case LONG:
				e += this.getLong(column);
				break;
			case SHORT:
				e += this.getShort(column);
				break;
			case STRING:
				e += escape(this.getString(column));
				break;
			case TIMESTAMP:
				e += String.format("%tF %<tT.%<tL", this.getTimestamp(column));
				break;
			case NULL:
				break;
			}
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		
		// Each later column repeats the first column's switch, preceded by the closing quote,
		// comma and opening quote of the next literal.
		for(int i = 1; i < columns.length; i++) {
			column = columns[i];
			value = table.getValue(column);
			e += "','";
			try {
				switch(value) {
				case BOOLEAN:
					e += this.getBoolean(column);
					break;
				case BYTE:
					e += this.getByte(column);
					break;
				case DATE:
					e += String.format("%tF %<tT.%<tL", this.getDate(column));
					break;
				case DOUBLE:
					e += this.getDouble(column);
					break;
				case FLOAT:
					e += this.getFloat(column);
					break;
				case INTEGER:
					e += this.getInteger(column);
					break;
				case LONG:
					e += this.getLong(column);
					break;
				case SHORT:
					e += this.getShort(column);
					break;
				case STRING:
					e += escape(this.getString(column));
					break;
				case TIMESTAMP:
					e += String.format("%tF %<tT.%<tL", this.getTimestamp(column));
					break;
				case NULL:
					break;
				}
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
		}
		
		e += "')";
		
		return e;
	}
	
	// Doubles single quotes so the value stays inside its SQL string literal
	private static String escape(String s) {
		// A null string is returned as is, and string concatenation then appends it as the text
		// null.
		return s == null ? s : s.replace("'", "''");
	}
	
	
	/**
	 * Each getter throws SQLException when the name was never added under that type, even if it
	 * holds a value of another type; the primitive getters unbox values that the add methods
	 * stored from primitives, so those are never null.
	 */
	public boolean getBoolean(String column) throws SQLException {
		if(!booleans.containsKey(column))
			throw new SQLException();
		return booleans.get(column);
	}
	
	public byte getByte(String column) throws SQLException {
		if(!bytes.containsKey(column))
			throw new SQLException();
		return bytes.get(column);
	}
	
	public Date getDate(String column) throws SQLException {
		if(!dates.containsKey(column))
			throw new SQLException();
		return dates.get(column);
	}
	
	public double getDouble(String column) throws SQLException {
		if(!doubles.containsKey(column))
			throw new SQLException();
		return doubles.get(column);
	}
	
	public float getFloat(String column) throws SQLException {
		if(!floats.containsKey(column))
			throw new SQLException();
		return floats.get(column);
	}
	
	public int getInteger(String column) throws SQLException {
		if(!integers.containsKey(column))
			throw new SQLException();
		return integers.get(column);
	}
	
	public long getLong(String column) throws SQLException {
		if(!longs.containsKey(column))
			throw new SQLException();
		return longs.get(column);
	}
	
	public short getShort(String column) throws SQLException {
		if(!shorts.containsKey(column))
			throw new SQLException();
		return shorts.get(column);
	}
	
	public String getString(String column) throws SQLException {
		if(!strings.containsKey(column))
			throw new SQLException();
		return strings.get(column);
	}
	
	public Timestamp getTimestamp(String column) throws SQLException {
		if(!timestamps.containsKey(column))
			throw new SQLException();
		return timestamps.get(column);
	}
	
	
	
	
	/**
	 * True only when the name is in none of the ten maps.
	 */
	private boolean isUnique(String name) {
		if(booleans.containsKey(name))
			return false;
		if(bytes.containsKey(name))
			return false;
		if(dates.containsKey(name))
			return false;
		if(doubles.containsKey(name))
			return false;
		if(floats.containsKey(name))
			return false;
		if(integers.containsKey(name))
			return false;
		if(longs.containsKey(name))
			return false;
		if(shorts.containsKey(name))
			return false;
		if(strings.containsKey(name))
			return false;
		if(timestamps.containsKey(name))
			return false;
		return true;
	}
	
	
	/**
	 * Every add method rejects a name already present under any type with SQLException, so values
	 * are never overwritten or stored twice.
	 */
	public void addBoolean(String name, boolean value) throws SQLException {
		if(!this.isUnique(name))
			throw new SQLException();
		
		booleans.put(name, value);
	}
	
	public void addByte(String name, byte value) throws SQLException {
		if(!this.isUnique(name))
			throw new SQLException();

		bytes.put(name, value);
	}
	
	public void addDate(String name, Date value) throws SQLException {
		if(!this.isUnique(name))
			throw new SQLException();

		dates.put(name, value);
	}
	
	public void addDouble(String name, double value) throws SQLException {
		if(!this.isUnique(name))
			throw new SQLException();
		
		doubles.put(name, value);
	}
	
	public void addFloat(String name, float value) throws SQLException {
		if(!this.isUnique(name))
			throw new SQLException();

		floats.put(name, value);
	}
	
	public void addInteger(String name, int value) throws SQLException {
		if(!this.isUnique(name))
			throw new SQLException();

		integers.put(name, value);
	}
	
	public void addLong(String name, long value) throws SQLException {
		if(!this.isUnique(name))
			throw new SQLException();

		longs.put(name, value);
	}
	
	public void addShort(String name, short value) throws SQLException {
		if(!this.isUnique(name))
			throw new SQLException();

		shorts.put(name, value);
	}
	
	public void addString(String name, String value) throws SQLException {
		if(!this.isUnique(name))
			throw new SQLException();

		strings.put(name, value);
	}
	
	public void addTimestamp(String name, Timestamp value) throws SQLException {
		if(!this.isUnique(name))
			throw new SQLException();

		timestamps.put(name, value);
	}
	
	
	
}
