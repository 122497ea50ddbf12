/*
 * Translates vendor SQL error numbers into mapped DBErrorCode values using a pipe-separated map
 * text. reload reads that text from a file, or from a classpath resource when the file yields
 * null. It keeps rows for this instance's vendor name and rows marked "undefined", keyed by vendor
 * error code. Lookups fall back to the undefined code and message for unmapped numbers, so reload
 * must run before lookups are meaningful. getVendorName derives the vendor name to pass to the
 * constructor from a driver string.
 */
package priralio.commons.db;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.Hashtable;

import yoyozo.template.InnerMsg;
import yoyozo.util.Filex;
import yoyozo.util.Util;

public class DBErrorCodeManager extends InnerMsg {

	/**
	 * Compared exactly against the first column of each map row.
	 */
	String mVendorName = "";
	String mUndefinedErrorCode = "";
	String mUndefinedErrorMessage = "";
	/**
	 * Replaced as a whole by a successful reload, never edited in place, so readers see either the
	 * old map or the new one.
	 */
	Hashtable<String, DBErrorCode>  mTable = new Hashtable<String, DBErrorCode>();
	public DBErrorCodeManager(String db_name) {
		this.mVendorName = db_name;
		
	}
	/**
	 * Case-sensitive substring tests, first match wins; for example a driver string containing
	 * "jtds" maps to "sqlserver", just as one containing "sqlserver" does.
	 */
	public static String getVendorName(String db_driver) {
		if ( db_driver == null ) {
			return "undefined";
		}
		if ( db_driver.indexOf("altibase") >= 0 ) {
			return "altibase";
		}
		if ( db_driver.indexOf("mysql") >= 0 ) {
			return "mysql";
		}
		if ( db_driver.indexOf("sqlserver") >= 0 ) {
			return "sqlserver";
		}
		if ( db_driver.indexOf("jtds") >= 0 ) {
			return "sqlserver";
		}

		if ( db_driver.indexOf("oracle") >= 0 ) {
			return "oracle";
		}
		if ( db_driver.indexOf("db2") >= 0 ) {
			return "db2";
		}
		if ( db_driver.indexOf("sybase") >= 0 ) {
			return "sybase";
		}
		if ( db_driver.indexOf("tibero") >= 0 ) {
			return "tibero";
		}
		if ( db_driver.indexOf("informix") >= 0 ) {
			return "informix";
		}
		
		if ( db_driver.indexOf("cubrid") >= 0 ) {
			return "cubrid";
		}
		
		
		return "undefined";
	}
	
	public boolean reload(String error_map_file) {
		return this.reload(error_map_file, "/priralio/repository/db-errorcode.map");
	}
	
	public boolean reload(String error_map_file, String error_map_file_in_classpath) {
		try {

			Hashtable<String, DBErrorCode> table = new Hashtable<String, DBErrorCode>();
			
			String text = Filex.getText(error_map_file);
			if ( text == null ) {
				
				InputStream  is=this.getClass().getResourceAsStream(error_map_file_in_classpath);
				if ( is == null) {
					setErrMsg("db-errorcode.map InputStream is null");
					return false;
				}
				text= Util.convertStreamToString(is);
				
				
			}

			
			
			if ( text == null ) {
				this.setErrMsg(
					new StringBuilder().append("db error code map file is invalid. given file is [")
						.append(error_map_file).append("]").
					toString());
				
				return false;
			}
			// Converts Windows line endings before splitting on newline.
			text = text.replaceAll("\r\n", "\n");
			
			String lines[] = Util.explode(text, "\n");
			
			
			
			String line = null;

			for ( int i = 0 ; i < lines.length; i++ ) {
				
				line = lines[i];
				// Everything from the first '#' onward is treated as a comment.
				if ( line.indexOf("#") >= 0 ){
					line  = line.substring(0, line.indexOf("#"));
				}
				
				String items[] = Util.explode(line, "|");

				// Expected columns are vendor|vendor code|mapped code|message; a line with another
				// count only records an error message and loading continues.
				if ( items.length == 4 ) {
					for ( int k = 0 ; k < items.length; k++) {
						items[k] = items[k].trim(); // trim process
					}
					
					DBErrorCode code = new DBErrorCode();

					//if undefined
					if ( items[0].equals("undefined")) {
						// An "undefined" row sets the fallback and is also stored in the table
						// under its vendor-code column.
						mUndefinedErrorCode = items[2];
						mUndefinedErrorMessage = items[3];						
					} else {
						//if match vendor name
						if ( !items[0].equals(this.mVendorName)) {
							continue;
						}
					}
					code.setVendorErrorCode(items[1]);
					code.setErrorCode(items[2]);
					code.setErrorMessage(items[3]);
					// A repeated vendor code overwrites the earlier row, so the last one in the
					// file wins.
					table.put(code.getVendorErrorCode(), code);
					
				}
				else {
					setErrMsg("line format error given line=[" + line + "] ");
				}

			} // end for
			
			//replace if all is well
			mTable = table;
			return true;
		} catch ( IOException e ) {
			e.printStackTrace();
			setErrMsg(e);
		}
		return false;
	}
	
	public DBErrorCode getDBErrorCode(int vendor_error_code) {
		
		// Keys are strings, so for example the int 1062 is looked up as "1062".
		DBErrorCode error_code = mTable.get( vendor_error_code + "");
		//unmapped code: fall back to the undefined entry
		if ( error_code == null) {
			error_code = new DBErrorCode();
			error_code.setErrorCode(this.mUndefinedErrorCode);
			error_code.setErrorMessage(this.mUndefinedErrorMessage);
			error_code.setVendorErrorCode(vendor_error_code + "");
		}
		return error_code;
	}
	
	public DBErrorCode getDBErrorCode(SQLException sqle) {
		// SQLException.getErrorCode gives the vendor's numeric code.
		DBErrorCode found = getDBErrorCode(sqle.getErrorCode());
		// A copy, so the vendor message never lands on the instance held in the table.
		DBErrorCode error_code = new DBErrorCode(found.getErrorCode());
		error_code.setErrorMessage(found.getErrorMessage());
		error_code.setVendorErrorCode(found.getVendorErrorCode());
		error_code.setVendorErrorMessage(sqle.getMessage());
		return error_code;
	}
	
	
}
