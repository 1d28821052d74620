/*
 * Hides the soft keyboard on any touch of the contact list, as long as some view in the activity
 * holds focus.
 */
package com.fenriro.beilyton.im;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 滑动联系人列表时收起软键盘
 */
class ContactTouchListener implements View.OnTouchListener {
	final ContactListActivity activity;

	ContactTouchListener(ContactListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (activity.getCurrentFocus() != null) {
			activity.inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		// Returning false leaves the touch unconsumed, so the list still scrolls and receives
		// clicks.
		return false;
	}
}
