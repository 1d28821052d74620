/*
 * Sends both the success and the error outcome of a message to adapter.refreshMessageStatus with
 * the same message and holder; progress events are ignored.
 */
package com.fenriro.beilyton.adapter;

import com.easemob.EMCallBack;
import com.easemob.chat.EMMessage;

/**
 * 消息发送回调
 *
 */
class MessageSendCallback implements EMCallBack {
	final EMMessage message;
	final MessageHolder messageHolder;
	final ChatMessageAdapter adapter;
	
	MessageSendCallback(ChatMessageAdapter adapter, EMMessage message, MessageHolder messageHolder) {
		this.adapter = adapter;
		this.message = message;
		this.messageHolder = messageHolder;
	}

	@Override
	public void onSuccess() {
		adapter.refreshMessageStatus(message, messageHolder);
	}

	@Override
	public void onError(int code, String error) {
		adapter.refreshMessageStatus(message, messageHolder);
	}

	/**
	 * Progress is not shown for messages sent through this callback.
	 */
	@Override
	public void onProgress(int progress, String status) {

	}
}
