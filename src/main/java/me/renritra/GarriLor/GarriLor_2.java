package me.renritra.GarriLor;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * The GarriLor_2 API
 * 
 */
public class GarriLor_2 {
	
	private Connection connection;
	
	//Init
	static {
		
		try {
			
			Class.forName("org.sqlite.JDBC");
			
		} catch (ClassNotFoundException e) {e.printStackTrace();}
		
	}
	
	private final String DB_PATH;
	
	public GarriLor_2() {
		
		// The path is relative to the working directory. The result of mkdir is ignored, so a
		// folder that already exists is fine.
		String path = "GarriLor";
		File file = new File(path);
		file.mkdir();
		DB_PATH = path + "/GarriLor.db";
		
		initDBConnection();
		
	}
	
	/**
	 * Opens DataBase Connection
	 * 
	 */
	private void initDBConnection() {
		
		try {
			
			if (connection != null) {return;}
			System.out.println("Creating Connection to Database...");
			connection = DriverManager.getConnection("jdbc:sqlite:" + DB_PATH);
			if (!connection.isClosed()) {System.out.println("...Connection established");}
			
		} catch (SQLException e) {throw new RuntimeException(e);}
		
		// Each instance registers its own hook, which closes its connection when the JVM exits.
		Runtime.getRuntime().addShutdownHook(new Thread() {
			
			@Override
			public void run() {
				
				try {
					
					if (!connection.isClosed() && connection != null) {
						
						connection.close();
						
						if (connection.isClosed()) {System.out.println("Connection to Database closed");}
						
					}
					
				} catch (SQLException e) {e.printStackTrace();}
				
			}
			
		});
		
	}
	
	/**
	 * Use if a new Entry should be added in to an existing Table
	 * 
	 * @param table the Table to add to
	 * @param entry (must contain a value for every column of the Table)
	 * 
	 */
	public void add(Table table, Entry entry) {
		
		try {
			
			Statement stmt = connection.createStatement();
			// VALUES is positional. Its order is getColumns order, so the table's columns must be
			// in that same order.
			stmt.execute("INSERT INTO " + table.getTableName() + " VALUES "+ entry.getEntry(table));
			
		} catch (SQLException ex) {ex.printStackTrace();}
		
	}
	
	/**
	 * Use to drop all Values out of a Table and creates an new one
	 * 
	 * @param table
	 * 
	 */
	public void dropDB(Table table) {
		
		try {
			
			Statement stmt = connection.createStatement();
			stmt.execute("DROP TABLE IF EXISTS "+ table.getTableName());
			// getTable gives column names only, without types, so SQLite picks each column's
			// affinity.
			stmt.executeUpdate("CREATE TABLE " + table.getTable() + ";");
			
		} catch (SQLException ex) {ex.printStackTrace();}
		
	}
	
	/**
	 * Use to only drop all Values out of a Table
	 * 
	 * @param table
	 * 
	 */
	public void onlyDropDB(Table table) {
		
		try {
			
			Statement stmt = connection.createStatement();
			// Removes the table itself. add and get then fail until dropDB recreates it.
			stmt.execute("DROP TABLE IF EXISTS "+ table.getTableName());
			
		} catch (SQLException ex) {ex.printStackTrace();}
		
	}
	
	/**
	 * Gets a specific Table and returns it
	 * 
	 * @param table
	 * 
	 * @return the entry in the table
	 * 
	 */
	public List<Entry> get(Table table) {
		
		// Returns an empty list if the query fails. A failing column only prints a trace, and the
		// entry is kept without that column.
		List<Entry> entrys = new ArrayList<>();
		
		try {
			
			Statement stmt = connection.createStatement();
			ResultSet rs = stmt.executeQuery("SELECT * FROM "+ table.getTableName() + ";");
			
			while (rs.next()) {
				
				String[] columns = table.getColumns();
				Entry e = new Entry();
				
				for (int i = 0; i < columns.length; i++) {
					
					String column = columns[i];
					DataValue value = table.getValue(column);
					
					try {
						
						switch (value) {
						case BOOLEAN:
							// getEntry wrote the text true or false, so it is parsed back. Any
							// other text gives false.
							e.addBoolean(column, Boolean.parseBoolean(rs.getString(column)));
							break;
						case BYTE:
							// Per JDBC, an SQL NULL reads as 0 for numeric getters.
							e.addByte(column, rs.getByte(column));
							break;
						case DATE:
							e.addDate(column, rs.getDate(column));
							break;
						case DOUBLE:
							e.addDouble(column, rs.getDouble(column));
							break;
						case FLOAT:
							e.addFloat(column, rs.getFloat(column));
							break;
						case INTEGER:
							e.addInteger(column, rs.getInt(column));
							break;
						case LONG:
							e.addLong(column, rs.getLong(column));
							break;
						case SHORT:
							e.addShort(column, rs.getShort(column));
							break;
						case STRING:
							e.addString(column, rs.getString(column));
							break;
						case TIMESTAMP:
							e.addTimestamp(column, rs.getTimestamp(column));
							break;
						case NULL:
							// Reached only for a column declared with DataValue.NULL.
							throw new SQLException();
						default:
							break;
						
						}
						
					} catch (SQLException ex) {ex.printStackTrace();}
			
				}
				
				entrys.add(e);
				
			}
			
			rs.close();
			
		} catch (SQLException ex) {ex.printStackTrace();}
		
		return entrys;
		
	}

}
