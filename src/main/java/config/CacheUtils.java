/*
 * Shared constants: the server base URL and the head image directory.
 */
package config;

/**
 * 上传头像用的接口地址和头像文件所在的目录（与登录时下载头像的目录相同）。
 */
public class CacheUtils {
	public static final String baseUrl = "http://api.example";
	public static final String imageDir = cache.CacheUtils.cachePath;
}
