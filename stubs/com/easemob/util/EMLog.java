/* Stand-in for the Easemob chat SDK 2.x's EMLog: the SDK's log lines, shown in debug mode. */
package com.easemob.util;

import android.util.Log;

public class EMLog {
	public static boolean debugMode;

	public static void d(String tag, String msg) {
		if (debugMode) {
			Log.d(tag, msg);
		}
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
