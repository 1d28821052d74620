/*
 * One listener serves two views: the contacts button, through onClick, and the conversation list,
 * through onItemClick.
 */
package com.fenriro.beilyton.im;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.easemob.chat.EMGroupManager;
import com.fenriro.beilyton.bean.MyEMConversation;

/**
 * 消息页：标题栏“通讯录”进好友列表；点一个会话进单聊或群聊
 */
class ConversationClickListener implements View.OnClickListener, AdapterView.OnItemClickListener {
	final ConversationFragment fragment;

	ConversationClickListener(ConversationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivity(new Intent(fragment.getActivity(), ContactListActivity.class));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A conversation's user name is a group id for group chats, so the group manager lookup
		// decides the chat type. A known group opens with chatType and groupId; anything else
		// opens as a single chat with userId.
		String username = ((MyEMConversation) parent.getItemAtPosition(position)).getEmConversation().getUserName();
		Intent intent = new Intent(fragment.getActivity(), ChatActivity.class);
		if (EMGroupManager.getInstance().getGroup(username) != null) {
			intent.putExtra("chatType", ChatActivity.CHATTYPE_GROUP).putExtra("groupId", username);
		} else {
			intent.putExtra("userId", username);
		}
		// The intent is started through the fragment, so ChatActivity opens on top of the
		// fragment's host activity.
		fragment.startActivity(intent);
	}
}
