/*
 * Holds one mapped database error: the vendor's own code, state and message beside the mapped
 * code, state and message, plus a category. The category is derived from the mapped code's first
 * letter, and isSuccess compares that code with RC_SUCCESS.
 */
package priralio.commons.db;

public class DBErrorCode {
	String vendorErrorCode = null;
	String vendorStateCode = null;
	String vendorErrorMessage = null;
	
	String errorCode = null;
	String stateCode = null;
	String errorMessage = null;
	
	
	DBErrorType errorType = null;
	public DBErrorCode() {}
	/**
	 * Goes through setErrorCode so errorType is derived at once; a null argument throws
	 * NullPointerException from startsWith.
	 */
	public DBErrorCode(String error_code) {
		this.setErrorCode(error_code);
	}
	
	public final static String RC_SUCCESS="S1000";
	
	@Override
	public String toString() {
		return "DBErrorCode [vendorErrorCode=" + vendorErrorCode
				+ ", vendorStateCode=" + vendorStateCode
				+ ", vendorErrorMessage=" + vendorErrorMessage + ", errorCode="
				+ errorCode + ", stateCode=" + stateCode + ", errorMessage="
				+ errorMessage + ", errorType=" + errorType + "]";
	}
	public String getVendorErrorCode() {
		return vendorErrorCode;
	}
	
	
	public boolean isSuccess()
	{		
		// Calling equals on the constant returns false rather than throwing when errorCode is
		// still null.
		return RC_SUCCESS.equals(this.errorCode);
	}
	
	
	
	public void setVendorErrorCode(String vendorErrorCode) {
		this.vendorErrorCode = vendorErrorCode;
	}
	public String getVendorStateCode() {
		return vendorStateCode;
	}
	public void setVendorStateCode(String vendorStateCode) {
		this.vendorStateCode = vendorStateCode;
	}
	public String getVendorErrorMessage() {
		return vendorErrorMessage;
	}
	public void setVendorErrorMessage(String vendorErrorMessage) {
		this.vendorErrorMessage = vendorErrorMessage;
	}
	public String getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
		// Prefix checks are case-sensitive: "F100" gives INVALID_DB_INFORMATION, "I200" gives
		// INCONSISTENT, while "f100" falls through to ABNORMAL_DB_STATUS.
		if ( errorCode.startsWith("F")) {
			this.errorType = DBErrorType.INVALID_DB_INFORMATION;
		} else if ( errorCode.startsWith("I")) {
			this.errorType = DBErrorType.INCONSISTENT;
		} else {
			this.errorType= DBErrorType.ABNORMAL_DB_STATUS;
		}
		
	}
	public String getStateCode() {
		return stateCode;
	}
	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public DBErrorType getErrorType() {
		return errorType;
	}
	/**
	 * Overrides the derived category; a later setErrorCode call replaces it again.
	 */
	public void setErrorType(DBErrorType errorType) {
		this.errorType = errorType;
	}

	
	
}
