/*
 * Handles a button on the PK result dialog: it opens the member PK screen, dismisses the dialog
 * and finishes the details screen.
 */
package com.fenriro.beilyton.member;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class MemberPkClickListener implements View.OnClickListener {
    final PK_Details details;
	final Dialog dialog;

	MemberPkClickListener(PK_Details details, Dialog dialog) {
		this.details = details;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(details, Member_PK.class);
		details.startActivity(intent);
		dialog.dismiss();
		details.finish();
	}
}
