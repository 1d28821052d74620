/*
 * Closes the dialog, then sets the activity's hasUpdate to true; that flag is the only state it
 * changes.
 */
package com.fenriro.beilyton;

import android.content.DialogInterface;

/** Cancels the download: the flag ends ApkDownloadTask's loop. */
class DismissAndSetFlagListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	DismissAndSetFlagListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.hasUpdate = true;
	}
}
