/*
 * Click handler for cardioOption4Button: it sets a #F2F2F2 background on the button, copies the
 * button's label into cardiovascularView and dismisses the activity's shared dialog.
 */
package com.fenriro.beilyton.member;

import android.graphics.Color;
import android.view.View;

class BodyTestOption4ClickListener implements View.OnClickListener {
	final BodyTestActivity activity;

	BodyTestOption4ClickListener(BodyTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cardioOption4Button.setBackgroundColor(Color.parseColor("#F2F2F2"));
		activity.cardiovascularView.setText(activity.cardioOption4Button.getText().toString());
		activity.dialog.dismiss();
	}

}
