/*
 * LRU cache that weighs each bitmap by its byte size, row bytes times height, so the maxSize
 * budget counts bytes rather than entries.
 */
package com.fenriro.beilyton.utils;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

class ImageMemoryCache extends LruCache<String, Bitmap> {

	final ImageLoader loader;

	ImageMemoryCache(ImageLoader loader,int maxSize) {
		super(maxSize);
		this.loader=loader;
	}

	@Override
	protected int sizeOf(String key, Bitmap value) {
		return bitmapSize(key, value);
	}

	protected int bitmapSize(String key, Bitmap value) {
		return value.getRowBytes() * value.getHeight();
	}

}
