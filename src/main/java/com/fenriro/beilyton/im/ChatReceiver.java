/*
 * Refreshes the open chat screen's message list when a broadcast arrives. A new-message broadcast
 * that belongs to another conversation is left alone so other receivers handle it.
 */
package com.fenriro.beilyton.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;

/**
 * 聊天界面的新消息与已读回执：属于当前会话的新消息在这里显示并截下，其余交给主界面
 */
class ChatReceiver extends BroadcastReceiver {
	final ChatActivity activity;

	ChatReceiver(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(EMChatManager.getInstance().getNewMessageBroadcastAction())) {
			EMMessage message = EMChatManager.getInstance().getMessage(intent.getStringExtra("msgid"));
			// For a group message the conversation key is the group id held in getTo(). Otherwise
			// it is the sender from the extras, so a group message to g1 is matched against
			// toChatUsername g1.
			String from = message != null && message.getChatType() == EMMessage.ChatType.GroupChat ? message.getTo() : intent.getStringExtra("from");
			if (!activity.toChatUsername.equals(from)) {
				return;
			}
			// The ordered broadcast is stopped only for the open conversation, so lower-priority
			// receivers do not handle that message again.
			abortBroadcast();
		}
		// Reached for matching new messages and for every other action this receiver gets.
		activity.adapter.refresh();
	}
}
