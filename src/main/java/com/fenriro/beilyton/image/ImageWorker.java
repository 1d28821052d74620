package com.fenriro.beilyton.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

/**
 * Makes images off the main thread (BitmapWorkerTask) and keeps them in a memory cache keyed by
 * the data's text. A subclass says how a bitmap is made from the data.
 */
public abstract class ImageWorker {
	final Object lock = new Object();
	boolean pausing = false;
	boolean exitTasksEarly = false;
	final Resources resources;
	final LruCache<String, BitmapDrawable> cache;

	protected ImageWorker(Context context, int cacheEntries) {
		resources = context.getResources();
		cache = new LruCache<String, BitmapDrawable>(cacheEntries);
	}

	protected abstract Bitmap processBitmap(Object data);

	void clearCache() {
		cache.evictAll();
	}

	/**
	 * The task loading into this view, or null if the view shows no AsyncDrawable.
	 */
	static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
		if (imageView != null) {
			final Drawable drawable = imageView.getDrawable();
			if (drawable instanceof AsyncDrawable) {
				return ((AsyncDrawable) drawable).getWorker();
			}
		}
		return null;
	}

	static void setImageDrawable(ImageWorker loader, ImageView imageView, BitmapDrawable drawable) {
		imageView.setImageDrawable(drawable);
	}
}
