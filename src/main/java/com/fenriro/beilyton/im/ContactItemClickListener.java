/*
 * Turns a tap on a contact row into the matching screen, using the contact list activity's adapter
 * to find the user at that position.
 */
package com.fenriro.beilyton.im;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenriro.beilyton.bean.User;

/**
 * 点联系人：申请与通知、群聊两项进各自界面，好友进单聊；第 0 行是搜索框
 */
class ContactItemClickListener implements AdapterView.OnItemClickListener {
	final ContactListActivity activity;

	ContactItemClickListener(ContactListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == 0) {
			return;
		}
		User user = activity.adapter.getUser(position);
		// The two pseudo-contacts are recognised by fixed usernames. Every other user opens a
		// one-to-one chat with the username passed as the userId extra.
		if (user.getUsername().equals("item_new_friends")) {
			activity.startActivity(new Intent(activity, NewFriendsMsgActivity.class));
		} else if (user.getUsername().equals("item_groups")) {
			activity.startActivity(new Intent(activity, GroupsActivity.class));
		} else {
			activity.startActivity(new Intent(activity, ChatActivity.class).putExtra("userId", user.getUsername()));
		}
	}
}
