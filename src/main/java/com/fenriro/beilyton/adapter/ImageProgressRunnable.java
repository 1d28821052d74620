/*
 * Posted by ImageSendCallback.onProgress onto the UI thread to show progress as a percentage, e.g.
 * 42 becomes "42%".
 */
package com.fenriro.beilyton.adapter;

/**
 * 更新图片发送进度
 */
class ImageProgressRunnable implements Runnable {
	final ImageSendCallback callback;
	final int progress;
	
	ImageProgressRunnable(ImageSendCallback callback, int progress) {
		this.callback = callback;
		this.progress = progress;
	}
	
	@Override
	public void run() {
		callback.messageHolder.progressText.setText(progress + "%");
	}
}
