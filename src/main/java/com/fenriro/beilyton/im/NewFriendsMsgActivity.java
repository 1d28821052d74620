/*
 * Shows stored friend and group invitation messages from InviteMessageDao, loaded once when the
 * screen opens. It then resets the unread counter kept on the "item_new_friends" pseudo-contact.
 */
package com.fenriro.beilyton.im;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.InviteAdapter;
import com.fenriro.beilyton.bean.User;
import com.fenriro.beilyton.dao.InviteMessageDao;

/**
 * 申请与通知：收到的好友申请、入群申请及结果，新的在前；打开后未读数清零
 */
public class NewFriendsMsgActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_friends_msg);
		ListView listView = (ListView) findViewById(R.id.invite_list);
		listView.setAdapter(new InviteAdapter(this, new InviteMessageDao(this).getMessagesList(), listView));
		// The counter lives on a pseudo-contact in the contacts cache, so it is reset only if that
		// entry exists.
		User newFriends = MyApplication.getInstance().getContacts().get("item_new_friends");
		if (newFriends != null) {
			newFriends.setUnreadMsgCount(0);
		}
	}

	public void back(View view) {
		finish();
	}
}
