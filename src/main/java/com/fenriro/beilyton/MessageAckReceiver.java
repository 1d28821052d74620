/*
 * Handles a read-receipt broadcast by finding the message by msgid in the conversation with the
 * sender and setting its isAcked flag. abortBroadcast stops an ordered broadcast from reaching
 * lower-priority receivers. A msgid not found in that conversation is ignored.
 */
package com.fenriro.beilyton;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;

/**
 * 消息回执：对方已读的消息标为已读
 */
class MessageAckReceiver extends BroadcastReceiver {
	final MainActivity activity;

	MessageAckReceiver(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		abortBroadcast();
		String msgid = intent.getStringExtra("msgid");
		String from = intent.getStringExtra("from");
		EMConversation conversation = EMChatManager.getInstance().getConversation(from);
		EMMessage msg = conversation.getMessage(msgid);
		if (msg != null) {
			msg.isAcked = true;
		}
	}
}
