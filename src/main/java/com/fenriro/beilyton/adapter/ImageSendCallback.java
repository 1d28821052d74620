/*
 * Receives send events from the chat SDK for one message and its row holder. Success posts
 * ImageSendSuccessRunnable and progress posts ImageProgressRunnable through runOnUiThread, the
 * latter only for IMAGE messages; an error goes straight to adapter.refreshMessageStatus without
 * posting to the UI thread.
 */
package com.fenriro.beilyton.adapter;

import com.easemob.EMCallBack;
import com.easemob.chat.EMMessage;

/**
 * 图片发送回调
 *
 */
class ImageSendCallback implements EMCallBack{
	final MessageHolder messageHolder;
	final EMMessage message;
	final ChatMessageAdapter adapter;

	ImageSendCallback(ChatMessageAdapter adapter, EMMessage message, MessageHolder messageHolder) {
		this.adapter = adapter;
		this.message = message;
		this.messageHolder = messageHolder;
	}

	@Override
	public void onSuccess() {
		adapter.activity.runOnUiThread(new ImageSendSuccessRunnable(this));
	}

	@Override
	public void onError(int code, String error) {
		adapter.refreshMessageStatus(message, messageHolder);
	}

	@Override
	public void onProgress(final int progress, String status) {
		if (message.getType() == EMMessage.Type.IMAGE) {
			adapter.activity.runOnUiThread(new ImageProgressRunnable(this,progress));
		}
	}
}
