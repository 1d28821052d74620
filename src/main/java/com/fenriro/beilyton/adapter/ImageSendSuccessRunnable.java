/*
 * Runs on the UI thread after a successful send: for image messages it removes the progress bar
 * and percentage text with GONE, and for every message type it then redraws the list.
 */
package com.fenriro.beilyton.adapter;

import android.view.View;

import com.easemob.chat.EMMessage;

/**
 * 图片发送成功后的处理线程
 *
 */
class ImageSendSuccessRunnable implements Runnable {
	final ImageSendCallback callback;
	
	ImageSendSuccessRunnable(ImageSendCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void run() {
		if (callback.message.getType() == EMMessage.Type.IMAGE) {
			callback.messageHolder.progressBar.setVisibility(View.GONE);
			callback.messageHolder.progressText.setVisibility(View.GONE);
			
		}
		callback.adapter.notifyDataSetChanged();
	}
}
