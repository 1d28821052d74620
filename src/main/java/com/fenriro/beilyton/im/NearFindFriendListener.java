/*
 * Forwards the "add" tap on a nearby-people row to AddNearContactActivity.addContact, passing its
 * position.
 */
package com.fenriro.beilyton.im;

import com.fenriro.beilyton.adapter.FindFriendItemListener;

/**
 * 附近的人里点“添加”：向他发好友请求
 */
class NearFindFriendListener implements FindFriendItemListener {
	final AddNearContactActivity activity;

	NearFindFriendListener(AddNearContactActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(int position) {
		activity.addContact(position);
	}
}
