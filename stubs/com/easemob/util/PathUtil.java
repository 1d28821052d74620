/* Stand-in for the Easemob chat SDK 2.x's PathUtil: the folders, per logged-in user, where attachments are kept. */
package com.easemob.util;

import android.content.Context;

import java.io.File;

public class PathUtil {
	private static final PathUtil INSTANCE = new PathUtil();
	private File root;

	public static PathUtil getInstance() {
		return INSTANCE;
	}

	public void initDirs(Context context, String user) {
		File base = context.getExternalFilesDir(null);
		root = new File(base != null ? base : context.getFilesDir(), "easemob/" + user);
	}

	public File getImagePath() {
		return dir("image");
	}

	public File getVoicePath() {
		return dir("voice");
	}

	public File getVideoPath() {
		return dir("video");
	}

	public File getFilePath() {
		return dir("file");
	}

	private File dir(String name) {
		File dir = new File(root, name);
		dir.mkdirs();
		return dir;
	}
}
