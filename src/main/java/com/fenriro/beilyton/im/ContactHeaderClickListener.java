/*
 * Opens the nearby-contacts screen when the header above the contact list is tapped.
 */
package com.fenriro.beilyton.im;

import android.content.Intent;
import android.view.View;

/**
 * 列表上方的“附近的人”：找同一会所的人
 */
class ContactHeaderClickListener implements View.OnClickListener {
	final ContactListActivity activity;

	ContactHeaderClickListener(ContactListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, AddNearContactActivity.class));
	}
}
