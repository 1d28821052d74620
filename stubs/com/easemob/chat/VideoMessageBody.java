/* Stand-in for the Easemob chat SDK 2.x's VideoMessageBody: a video, its length and the sender's thumbnail. */
package com.easemob.chat;

import java.io.File;

public class VideoMessageBody extends FileMessageBody {
	int length;
	long fileSize;
	String localThumb;

	public VideoMessageBody(File videoFile, String localThumb, int length, long fileSize) {
		super(videoFile);
		this.localThumb = localThumb;
		this.length = length;
		this.fileSize = fileSize;
	}

	public int getLength() {
		return length;
	}

	public long getVideoFileLength() {
		return fileSize;
	}

	public String getLocalThumb() {
		return localThumb;
	}
}
