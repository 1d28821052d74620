/* Stand-in for the Easemob chat SDK 2.x's NormalFileMessageBody: any file, with its size. */
package com.easemob.chat;

import java.io.File;

public class NormalFileMessageBody extends FileMessageBody {
	long fileSize;

	public NormalFileMessageBody(File file) {
		super(file);
		fileSize = file.length();
	}

	public long getFileSize() {
		return fileSize;
	}
}
