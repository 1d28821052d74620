/* Stand-in for the Easemob chat SDK 2.x's ImageMessageBody; the thumbnail is the picture itself. */
package com.easemob.chat;

import java.io.File;

public class ImageMessageBody extends FileMessageBody {
	public ImageMessageBody(File imageFile) {
		super(imageFile);
	}
}
