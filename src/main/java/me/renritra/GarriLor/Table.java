package me.renritra.GarriLor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Maps column names to types. getColumns and getTable follow HashMap order, not the order columns
 * were added.
 */
public class Table {
	
	private final String tableName;
	
	private Map<String, DataValue> columns = new HashMap<>();
	
	public Table(String tableName) {
		
		this.tableName = tableName;
		
	}
	
	public String getTableName() {
		
		return tableName;
		
	}
	
	public String getTable() {
		
		String table = getTableName() + "(";
		String[] column = getColumns();
		
		// Needs at least one column, or this index throws.
		table += column[0];
		
		for (int i = 1; i < column.length; i++) {
			
			table += ", " + column[i];
			
		}
		
		table += ")";
		
		return table;
		
	}
	
	/**
	 * Use to add a Column
	 * 
	 * @param name
	 * @param value type of the Column
	 */
	public void addcolumn(String name, DataValue value) {
		
		// Adding a name again replaces its type and keeps a single column.
		columns.put(name, value);
		
	}
	
	/**
	 * Use to get all Columns - (order does not matter)
	 * 
	 * @return all Columns - order does not matter
	 */
	public String[] getColumns() {
		
		String[] args = new String[columns.size()];
		Iterator<String> column = columns.keySet().iterator();
		int i = 0;
		
		while (column.hasNext()) {
			
			args[i] = column.next();
			i++;
			
		}
		
		return args;
		
	}
	
	/**
	 * Use to get the Value of a specific Column
	 * 
	 * @param name of the Column of which the Value should be checked
	 * @return Value of Column
	 */
	public DataValue getValue(String column) {
		
		// Unknown names give NULL rather than null, so a switch on the result does not throw.
		if (columns.containsKey(column)) {return columns.get(column);}
		else {return DataValue.NULL;}
		
	}

}
