package GarriLor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Table {
	private final String tableName;
	/**
	 * HashMap means getColumns does not return columns in insertion order.
	 */
	private Map<String, DataValue> columns = new HashMap<String, DataValue>();
	
	public Table(String tableName) {
		this.tableName = tableName;
	}
	
	public String getTableName() {
		return this.tableName;
	}
	
	/**
	 * Produces name(col1, col2, ...) without column types. It needs at least one column, because
	 * column[0] is read unconditionally.
	 */
	public String getTable() {
		String table = getTableName() + "(";
		String[] column = getColumns();
		table += column[0];
		for(int i = 1; i < column.length; i++) {
			table += ", " + column[i];
		}
		table += ")";
		return table;
	}
	
	public void addcolumn(String name, DataValue value) {
		// Adding an existing name replaces its type.
		columns.put(name, value);
	}
	
	/**
	 * Returns all Column names in this Table
	 * Columns can be Queried with getValue
	 * @return Column names
	 */
	public String[] getColumns() {
		String[] args = new String[columns.size()];
		Iterator<String> column = columns.keySet().iterator();
		int i = 0;
		while(column.hasNext()) {
			args[i] = column.next();
			i++;
		}		
		return args;
	}
	
	/**
	 * Returns the DataValue type that belongs to the given Column
	 * @param column Column name
	 * @return DataValue of the Column, or NULL if the Column does not exist
	 */
	public DataValue getValue(String column) {
		
		if(columns.containsKey(column))
			return columns.get(column);
		else
			return DataValue.NULL;
	}
}
