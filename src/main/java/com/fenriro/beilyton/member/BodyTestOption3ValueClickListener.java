/*
 * Click handler that sets a #F2F2F2 background on cardioOption3Button, copies that button's label
 * into flexibilityView and dismisses the activity's shared dialog.
 */
package com.fenriro.beilyton.member;

import android.graphics.Color;
import android.view.View;

class BodyTestOption3ValueClickListener implements View.OnClickListener {
	final BodyTestActivity activity;

	BodyTestOption3ValueClickListener(BodyTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cardioOption3Button.setBackgroundColor(Color.parseColor("#F2F2F2"));
		activity.flexibilityView.setText(activity.cardioOption3Button.getText().toString());
		activity.dialog.dismiss();
	}

}
