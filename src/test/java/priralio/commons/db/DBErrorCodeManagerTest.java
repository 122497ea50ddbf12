/*
 * Exercises DBErrorCodeManager: which vendor name each driver class gives, and how reload parses a
 * pipe-separated map and keeps only the manager's vendor rows plus the undefined fallback row. It
 * also checks how lookups by code or by SQLException build results, and how reload falls back to
 * the packaged map or fails when neither a file nor a resource exists.
 */
package priralio.commons.db;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class DBErrorCodeManagerTest {

	@TempDir
	Path mDir;

	@Test
	public void vendorNameFromDriver() {
		assertEquals("sqlserver", DBErrorCodeManager.getVendorName("net.sourceforge.jtds.jdbc.Driver"));
		assertEquals("mysql", DBErrorCodeManager.getVendorName("com.mysql.cj.jdbc.Driver"));
		assertEquals("undefined", DBErrorCodeManager.getVendorName(null));
		assertEquals("undefined", DBErrorCodeManager.getVendorName("org.h2.Driver"));
	}

	@Test
	public void reloadKeepsOwnVendorAndUndefinedRows() throws Exception {
		Path map = mDir.resolve("errors.map");
		// Fields are vendor, vendor code, common code and message. Spaces around fields and
		// anything after '#' are dropped, the oracle row is discarded for a mysql manager, and the
		// two 1062 rows show that the later line wins.
		Files.writeString(map, "# vendor | code | common | message\r\n"
				+ "undefined | 0 | E9999 | undefined error\r\n"
				+ "mysql | 1062 | I1001 | duplicate\r\n"
				+ "oracle | 942 | F1001 | other vendor\r\n"
				+ "mysql | 1062 | I1002 | duplicate, later line\r\n"
				+ "  mysql|1146 |F1001|  table not found  # dropped\r\n"
				+ "mysql | bad line");
		DBErrorCodeManager manager = new DBErrorCodeManager("mysql");
		assertTrue(manager.reload(map.toString()));
		// A malformed line does not make reload return false, but it is quoted in the error
		// message.
		assertTrue(manager.getErrMsg().contains("mysql | bad line"), manager.getErrMsg());

		DBErrorCode hit = manager.getDBErrorCode(1146);
		assertEquals("F1001", hit.getErrorCode());
		assertEquals("table not found", hit.getErrorMessage());
		assertEquals("I1002", manager.getDBErrorCode(1062).getErrorCode());

		// 942 appears only for oracle here, so the lookup falls back to the undefined row and
		// still reports 942 as the vendor code.
		DBErrorCode miss = manager.getDBErrorCode(942);
		assertEquals("E9999", miss.getErrorCode());
		assertEquals("undefined error", miss.getErrorMessage());
		assertEquals("942", miss.getVendorErrorCode());

		DBErrorCode fromException = manager.getDBErrorCode(new SQLException("Duplicate entry", "23000", 1062));
		assertEquals("I1002", fromException.getErrorCode());
		assertEquals("Duplicate entry", fromException.getVendorErrorMessage());
		// A second lookup must not change the first result's message, so each call returns its own
		// DBErrorCode, and a lookup by plain code leaves the vendor message null.
		manager.getDBErrorCode(new SQLException("Other entry", "23000", 1062));
		assertEquals("Duplicate entry", fromException.getVendorErrorMessage());
		assertNull(manager.getDBErrorCode(1062).getVendorErrorMessage());
	}

	@Test
	public void reloadFailsWithoutFileOrResource() {
		DBErrorCodeManager manager = new DBErrorCodeManager("mysql");
		// If neither the path nor the classpath resource exists, reload returns false with a fixed
		// message.
		assertFalse(manager.reload(mDir.resolve("missing.map").toString(), "/no/such.map"));
		assertEquals("db-errorcode.map InputStream is null", manager.getErrMsg());
	}

	@Test
	public void missingFileFallsBackToPackagedMap() {
		DBErrorCodeManager manager = new DBErrorCodeManager(DBErrorCodeManager.getVendorName("oracle.jdbc.OracleDriver"));
		// The file is missing, so the packaged map is read; it maps oracle 942 to F1001 and
		// unknown codes to E9999.
		assertTrue(manager.reload(mDir.resolve("missing.map").toString()));
		DBErrorCode code = manager.getDBErrorCode(942);
		assertEquals("F1001", code.getErrorCode());
		assertEquals(DBErrorType.INVALID_DB_INFORMATION, code.getErrorType());
		assertEquals("E9999", manager.getDBErrorCode(123456).getErrorCode());
	}
}
