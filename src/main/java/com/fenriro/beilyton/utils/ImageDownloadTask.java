/*
 * Worker run on ImageLoader's thread pool: it downloads one URL, posts the bitmap to the
 * requester's handler, then stores it on disk and in memory under the stripped cache key.
 */
package com.fenriro.beilyton.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;

class ImageDownloadTask implements Runnable {
	
	final ImageLoader loader ;

	final String url;

	final Handler handler;

	final String cacheKey;

	ImageDownloadTask(ImageLoader loader,String url, Handler handler,String cacheKey) {
		this.loader=loader;
		this.url = url;
		this.handler = handler;
		this.cacheKey = cacheKey;
	}

	@Override
	public void run() {
		Bitmap bitmap = loader.downloadBitmap(url);
		Message msg = handler.obtainMessage();
		msg.obj = bitmap;
		// The bitmap reaches the handler before the disk write, so the callback does not wait on
		// saving; a null from a failed download is delivered too.
		handler.sendMessage(msg);
		try {
			loader.fileStore.saveBitmap(cacheKey, bitmap);
		} catch (IOException e) {
			e.printStackTrace();
			LogUtil.log("savaBitmap exception:" + e.toString());
		}
		loader.putMemoryBitmap(cacheKey, bitmap);
	}

}
