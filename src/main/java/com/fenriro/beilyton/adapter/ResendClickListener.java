/*
 * Lets the user resend a failed chat message.
 */
package com.fenriro.beilyton.adapter;

import android.view.View;

import com.easemob.chat.EMMessage;

/**
 * 点发送失败的叹号：消息回到待发状态，重画时再发一次
 */
class ResendClickListener implements View.OnClickListener {
	final ChatMessageAdapter adapter;
	final EMMessage message;

	ResendClickListener(ChatMessageAdapter adapter, EMMessage message) {
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		// Setting CREATE and redrawing makes showSendStatus call send for this message the next
		// time its row is drawn.
		message.status = EMMessage.Status.CREATE;
		adapter.notifyDataSetChanged();
	}
}
