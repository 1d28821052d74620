/*
 * Log sink whose empty body discards every message passed in.
 */
package com.fenriro.beilyton.utils;

public class LogUtil {
	static public final void log(String s){
	}
}
