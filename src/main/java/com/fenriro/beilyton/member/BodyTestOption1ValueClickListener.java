/*
 * Click handler that sets a #F2F2F2 background on cardioOption1Button, copies that button's label
 * into flexibilityView and dismisses the activity's shared dialog.
 */
package com.fenriro.beilyton.member;

import android.graphics.Color;
import android.view.View;

class BodyTestOption1ValueClickListener implements View.OnClickListener {
	final BodyTestActivity activity;

	BodyTestOption1ValueClickListener(BodyTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cardioOption1Button.setBackgroundColor(Color.parseColor("#F2F2F2"));
		activity.flexibilityView.setText(activity.cardioOption1Button.getText().toString());
		activity.dialog.dismiss();
	}

}
