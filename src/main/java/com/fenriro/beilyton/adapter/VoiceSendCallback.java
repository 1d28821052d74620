/*
 * Receives voice send events from the chat SDK and moves them onto the UI thread: success posts
 * HideProgressOnSuccess, which also redraws the list, and error posts HideProgressOnError.
 * Progress events are ignored.
 */
package com.fenriro.beilyton.adapter;

import com.easemob.EMCallBack;

/**
 * 语音发送回调
 *
 */
class VoiceSendCallback implements EMCallBack {
	final MessageHolder messageHolder;
	final ChatMessageAdapter adapter;
	
	VoiceSendCallback(ChatMessageAdapter adapter, MessageHolder messageHolder) {
		this.adapter = adapter;
		this.messageHolder = messageHolder;
	}
	
	@Override
	public void onSuccess() {
		adapter.activity.runOnUiThread(new HideProgressOnSuccess(this));
	}

	@Override
	public void onError(int code, String error) {
		adapter.activity.runOnUiThread(new HideProgressOnError(this));
	}

	@Override
	public void onProgress(int progress, String status) {

	}
}
