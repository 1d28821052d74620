/*
 * Sends a read receipt for one received message from a background thread.
 */
package com.fenriro.beilyton.adapter;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;

/**
 * 在后台告诉发送者消息已读；没发出去时下次显示再试
 */
class ReadAckRunnable implements Runnable {
	final EMMessage message;

	ReadAckRunnable(EMMessage message) {
		this.message = message;
	}

	@Override
	public void run() {
		try {
			EMChatManager.getInstance().ackMessageRead(message.getFrom(), message.getMsgId());
		} catch (Exception e) {
			// Clears the flag ChatMessageAdapter set before starting this, so the row's next draw
			// tries again.
			message.isAcked = false;
		}
	}
}
