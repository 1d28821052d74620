/*
 * Forwards a tap on a search result's add button to AddContactActivity.addContact with that row's
 * position.
 */
package com.fenriro.beilyton.im;

import com.fenriro.beilyton.adapter.FindFriendItemListener;

/**
 * 查找结果里点“添加”：向他发好友请求
 */
class AddContactItemListener implements FindFriendItemListener {
	final AddContactActivity activity;

	AddContactItemListener(AddContactActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(int position) {
		activity.addContact(position);
	}
}
