/*
 * Checks that the first letter of a common code picks its DBErrorType case-sensitively, so a
 * lowercase 'f' falls to ABNORMAL_DB_STATUS, and that only RC_SUCCESS counts as success, including
 * over an empty code.
 */
package priralio.commons.db;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class DBErrorCodeTest {

	@Test
	public void firstLetterPicksTypeAndOnlyS1000Succeeds() {
		assertEquals(DBErrorType.INVALID_DB_INFORMATION, new DBErrorCode("F1001").getErrorType());
		assertEquals(DBErrorType.INCONSISTENT, new DBErrorCode("I1001").getErrorType());
		assertEquals(DBErrorType.ABNORMAL_DB_STATUS, new DBErrorCode("f1001").getErrorType());
		assertTrue(new DBErrorCode(DBErrorCode.RC_SUCCESS).isSuccess());
		assertFalse(new DBErrorCode("E9999").isSuccess());
		assertFalse(new DBErrorCode().isSuccess());
	}
}
