/*
 * Click handler for cardioOption3Button: it sets a #F2F2F2 background on the button, copies the
 * button's label into cardiovascularView and dismisses the activity's shared dialog.
 */
package com.fenriro.beilyton.member;

import android.graphics.Color;
import android.view.View;

class BodyTestOption3ClickListener implements View.OnClickListener {
	final BodyTestActivity activity;

	BodyTestOption3ClickListener(BodyTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cardioOption3Button.setBackgroundColor(Color.parseColor("#F2F2F2"));
		activity.cardiovascularView.setText(activity.cardioOption3Button.getText().toString());
		activity.dialog.dismiss();
	}

}
