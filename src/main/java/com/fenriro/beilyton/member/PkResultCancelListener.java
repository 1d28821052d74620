package com.fenriro.beilyton.member;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Closing the PK result dialog with back lands on the win/lose screen, which offers the dialog's two ways on
 * (PK again, or the ranking), in place of the finished PK.
 */
class PkResultCancelListener implements DialogInterface.OnCancelListener {
	final PK_Details details;

	PkResultCancelListener(PK_Details details) {
		this.details = details;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		details.startActivity(new Intent(details, WinOrLose.class));
		details.finish();
	}
}
