/*
 * Builds the app's external storage folder path once, when the class loads.
 */
package com.fenriro.beilyton.utils;

import android.os.Environment;

public class AppStorage {
	public static final String rootDir;
	static {
		rootDir = Environment.getExternalStorageDirectory() + "/beilyton/";
	}
}
