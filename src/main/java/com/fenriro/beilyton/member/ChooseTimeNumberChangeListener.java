/*
 * On each scroll-state change, the picker's value is copied into the activity's minutes field and
 * shown in unitView; for example, a value of 30 shows as 30 followed by the minutes suffix.
 */
package com.fenriro.beilyton.member;

import net.simonvt.numberpicker.NumberPicker;

class ChooseTimeNumberChangeListener implements NumberPicker.OnScrollListener {
	final ChooseTimeActivity activity;

	ChooseTimeNumberChangeListener(ChooseTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChange(NumberPicker picker, int state) {
		activity.minutes = picker.getValue();
		activity.unitView.setText(activity.minutes + "分钟");
	}
}
