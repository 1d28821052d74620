/*
 * Opens the add-contact screen when the plus button in the contact list's title bar is tapped.
 */
package com.fenriro.beilyton.im;

import android.content.Intent;
import android.view.View;

/**
 * 标题栏的加号：按名字查找并添加好友
 */
class ContactAddClickListener implements View.OnClickListener {
	final ContactListActivity activity;

	ContactAddClickListener(ContactListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, AddContactActivity.class));
	}
}
