/*
 * Process-wide bitmap memory cache: getInstance lazily creates the single instance under a lock,
 * so concurrent first calls share it. get and put pass straight to an LRU cache weighed in bitmap
 * bytes, kept apart from any ImageLoader's own cache.
 */
package com.fenriro.beilyton.utils;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

public class BitmapMemoryCache {

	private static BitmapMemoryCache instance=null;
	private BitmapMemoryCache (){
		// Capacity is one eighth of the maximum heap, counted in bitmap bytes.
		cache= new ImageMemoryCache(null, (int) (Runtime.getRuntime().maxMemory()/8));
	}
	/**
	 * 单例模式
	 * @return
	 */
	public static synchronized BitmapMemoryCache getInstance() {
		if(instance==null){
			instance=new BitmapMemoryCache();
		}
		return instance;
	}

	private LruCache<String, Bitmap> cache=null;

	public Bitmap get(String key) {
		return cache.get(key);
	}
	
	/**
	 * @param key
	 * @param bitmap
	 * @return 该key之前对应的图片，没有则为null
	 */
	public Bitmap put(String key,Bitmap bitmap){
		return cache.put(key, bitmap);
	}
}
