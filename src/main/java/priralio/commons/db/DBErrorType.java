/*
 * Categories a DBErrorCode can carry; setErrorCode chooses among the first three.
 */
package priralio.commons.db;

public enum DBErrorType
{
	INVALID_DB_INFORMATION,
	ABNORMAL_DB_STATUS,
	INCONSISTENT,
	EXECUTE_SQL_FAIL
}
