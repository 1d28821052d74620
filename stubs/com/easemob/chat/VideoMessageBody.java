/* Stand-in for the Easemob chat SDK 2.x's VideoMessageBody: the body a video message arrives with (the app sends none). */
package com.easemob.chat;

import java.io.File;

public class VideoMessageBody extends FileMessageBody {

	VideoMessageBody(File videoFile) {
		super(videoFile);
	}
}
