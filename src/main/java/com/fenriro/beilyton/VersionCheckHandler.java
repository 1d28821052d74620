/*
 * Runs on the looper of the thread that built it and reacts to three message codes: open the
 * loading dialog, dismiss it, or ask the activity to show the update prompt.
 */
package com.fenriro.beilyton;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

import com.fenriro.beilyton.utils.ProgressUtils;

/** MainActivity's refreshHandler: shows and hides the loading hint (ShowLoadingTask, HideLoadingTask); offers a newer version (VersionCheckTask). */
class VersionCheckHandler extends Handler {
	final MainActivity activity;
	/**
	 * Null whenever no dialog is showing, so a repeated SHOW is ignored while one is open and a
	 * HIDE with nothing open does nothing.
	 */
	private ProgressDialog loading;

	VersionCheckHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == ProgressUtils.SHOW_PROGRESS && loading == null) {
			loading = ProgressDialog.show(activity, null, activity.getString(R.string.loading));
		} else if (msg.what == ProgressUtils.HIDE_PROGRESS && loading != null) {
			loading.dismiss();
			loading = null;
		} else if (msg.what == VersionCheckTask.NEW_VERSION) {
			activity.showUpdateDialog();
		}
	}
}
