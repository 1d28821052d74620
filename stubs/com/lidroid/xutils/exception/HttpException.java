/* Stand-in for xUtils 2 (com.lidroid.xutils), not served by any registry: the error a request ends with. */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

	public HttpException(int exceptionCode, String msg) {
		super(exceptionCode + " " + msg);
	}

	public HttpException(Throwable cause) {
		super(cause);
	}
}
