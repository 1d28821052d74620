package com.fenriro.beilyton.member;

import net.simonvt.numberpicker.NumberPicker;
import net.simonvt.numberpicker.i;

/**
 * Keeps activity.minutes and the unit label in step with the picker value.
 */
class ChooseTimeNumberChangeListener implements i {
	final ChooseTimeActivity activity;

	ChooseTimeNumberChangeListener(ChooseTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(NumberPicker picker, int state) {
		activity.minutes = picker.getValue();
		activity.unitView.setText(activity.minutes + "分钟");
	}
}
