/*
 * Dialog button handler that only dismisses its dialog; it takes no action on the activity it is
 * given.
 */
package com.fenriro.beilyton;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	DismissDialogListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
