/*
 * Delivers a finished download to the caller's ImageCallback on the thread whose Looper this
 * handler was built on, passing the original, unstripped URL.
 */
package com.fenriro.beilyton.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class ImageLoadHandler extends Handler{
	
	final ImageLoader loader;
	
	final ImageCallback callback;
	
	final String url ; //此处去load方法体中的url，区别
	
	
	ImageLoadHandler(ImageLoader loader,ImageCallback callback,String url){
		this.loader=loader;
		this.callback=callback;
		this.url=url;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		callback.onImageLoaded((Bitmap)msg.obj, url);
	}	
	
}
