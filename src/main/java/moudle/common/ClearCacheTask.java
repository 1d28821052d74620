/*
 * Clears the image loader's memory and disk caches on whatever thread runs it, and reports to
 * MyActivity's clearCacheHandler.
 */
package moudle.common;

import com.nostra13.universalimageloader.core.ImageLoader;

/** 清除图片缓存（内存和磁盘），结果交给 ClearCacheHandler：1 成功，0 失败 */
class ClearCacheTask implements Runnable {
	final MyActivity activity;

	ClearCacheTask(final MyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			ImageLoader.getInstance().clearMemoryCache();
			ImageLoader.getInstance().clearDiskCache();
			// Reached only if both clears finished; an exception from either sends 0 instead.
			activity.clearCacheHandler.sendEmptyMessage(1);
		} catch (Exception e) {
			activity.clearCacheHandler.sendEmptyMessage(0);
		}
	}
}
