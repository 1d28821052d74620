/* Stand-in for the Easemob chat SDK 2.x's EaseMobException: a refused or failed call to the IM server. */
package com.easemob.exceptions;

public class EaseMobException extends Exception {
	protected int errorCode = -1;

	public EaseMobException(String message) {
		super(message);
	}

	public EaseMobException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
