/*
 * Loads images by URL through three tiers: an LRU memory cache, ImageFileStore files, then an HTTP
 * download on a two-thread pool. loadImage returns a cached bitmap at once. On a miss it returns
 * null and queues an ImageDownloadTask, whose result reaches the ImageCallback through an
 * ImageLoadHandler and is then written to disk and memory. That handler binds to the calling
 * thread's Looper, so loadImage must be called on a thread that has one.
 */
package com.fenriro.beilyton.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.support.v4.util.LruCache;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {

	private LruCache<String, Bitmap> memoryCache; // 内存缓存

	ImageFileStore fileStore = null; // 存储卡缓存

	private ExecutorService executor = null; // 启用多线程下载图片

	/**
	 * Any failure, such as a malformed URL or a 10-second timeout, is logged and yields null.
	 */
	final Bitmap downloadBitmap(String imageUrl) {
		Bitmap b = null;
		HttpURLConnection con = null;
		try {
			URL url = new URL(imageUrl);
			con = (HttpURLConnection) url.openConnection();
			con.setConnectTimeout(10000); // 设置超时时间
			con.setReadTimeout(10000); // 设置超时时间
			b = BitmapFactory.decodeStream(con.getInputStream());
			return b;
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.log("getBitmapFormUrl Exception:" + e.toString());
		} finally {
			if (con != null) {
				con.disconnect();
			}
		}
		return b;

	}

	public ImageLoader(Context context) {
		int maxMemory = (int) Runtime.getRuntime().maxMemory();
		// For example, a 64 MB heap limit gives an 8 MB cache budget.
		int memoryClass = maxMemory / 8;
		memoryCache = new ImageMemoryCache(this, memoryClass);// 初始化最大内存限制
		fileStore = new ImageFileStore(context);
	}

	public ExecutorService getExecutor() {
		if (executor == null) {
			synchronized (ExecutorService.class) {
				if (executor == null) {
					executor = Executors.newFixedThreadPool(2);
				}
			}
		}

		return executor;
	}


	public Bitmap getMemoryBitmap(String key) {
		return memoryCache.get(key);
	}

	public void putMemoryBitmap(String key, Bitmap bitmap) {
		Bitmap oldBitmap = getMemoryBitmap(key);
		// The first stored bitmap for a key wins, and null bitmaps are never cached.
		if (oldBitmap == null && bitmap != null) {
			memoryCache.put(key, bitmap);
		}
	}

	public Bitmap loadBitmap(String key) {
		Bitmap result = null;
		// Memory is checked first, then a non-empty file; a zero-length file counts as absent, so
		// it is neither decoded nor cached.
		if (getMemoryBitmap(key) != null) {
			result = getMemoryBitmap(key);
		} else if (fileStore.exists(key) && fileStore.getFileSize(key) != 0) {
			result = fileStore.loadBitmap(key);
			putMemoryBitmap(key, result);
		}
		return result;
	}

	public Bitmap loadImage(final String url,final ImageCallback callback) {
		String cacheKey=url.replaceAll("[^\\w]", "");
		LogUtil.log("downloadImage url:" + url);
		LogUtil.log("downloadImage subUrl:" + cacheKey);
		Bitmap showCacheBitmap = loadBitmap(cacheKey);
		if (showCacheBitmap != null) {
			LogUtil.log("showCacheBitmap is not null");
			return showCacheBitmap;
		} else {
			LogUtil.log("showCacheBitmap is  null");
			Handler handler = new ImageLoadHandler(this,callback,url);
			ImageDownloadTask imageDownloadTask = new ImageDownloadTask(this,url,handler,cacheKey);
			getExecutor().execute(imageDownloadTask);
			return null;
		}
	}

}
