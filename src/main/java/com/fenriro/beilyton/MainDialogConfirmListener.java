/*
 * Dismisses the dialog, then calls the activity's downloadUpdate, so the dialog is gone before the
 * download begins.
 */
package com.fenriro.beilyton;

import android.content.DialogInterface;

class MainDialogConfirmListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	MainDialogConfirmListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.downloadUpdate();
	}
}
