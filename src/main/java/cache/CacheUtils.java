/*
 * Both constants hold AppStorage.rootDir, so cachePath and cacheDir always name the same directory
 * and either can be used.
 */
package cache;

import com.fenriro.beilyton.utils.AppStorage;

/**
 * 本地缓存目录：头像和下载的安装包放在这里。目录以 "/" 结尾，在外部存储下一级，可以直接 mkdir。
 */
public class CacheUtils {
	public static final String cachePath = AppStorage.rootDir;
	public static final String cacheDir = AppStorage.rootDir;
}
