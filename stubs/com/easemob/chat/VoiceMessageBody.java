/* Stand-in for the Easemob chat SDK 2.x's VoiceMessageBody: a recording and its length in seconds. */
package com.easemob.chat;

import java.io.File;

public class VoiceMessageBody extends FileMessageBody {
	int length;

	public VoiceMessageBody(File voiceFile, int length) {
		super(voiceFile);
		this.length = length;
	}

	public int getLength() {
		return length;
	}
}
