/* Stand-in for ShareSDK (cn.sharesdk.framework), which no registry serves and whose share service can't be had here. */
package cn.sharesdk.framework;

import java.util.Arrays;
import java.util.List;

import android.content.Context;

public class ShareSDK {
	private static final List<String> PLATFORMS = Arrays.asList("SinaWeibo", "TencentWeibo", "QZone", "QQ", "Wechat",
			"Twitter");

	public static void initSDK(Context context) {
	}

	/** The platform's number (1 up), or -1 for a name it doesn't know. */
	public static int platformNameToId(String name) {
		int index = PLATFORMS.indexOf(name);
		return index < 0 ? -1 : index + 1;
	}
}
