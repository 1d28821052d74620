/*
 * A no-arg Handler runs on the looper of the thread that created it, so UI updates happen there.
 * The progress value is read from the activity field, not the message, and any other code is
 * ignored.
 */
package com.fenriro.beilyton;

import android.os.Handler;
import android.os.Message;

/** ApkDownloadTask's messages: 1 the progress in downloadProgress, 0 the download is done. */
class ProgressHandler extends Handler {
	final MainActivity activity;

	ProgressHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.progressBar.setProgress(activity.downloadProgress);
		} else if (msg.what == 0) {
			activity.downloadDialog.dismiss();
			activity.installApk();
		}
	}
}
