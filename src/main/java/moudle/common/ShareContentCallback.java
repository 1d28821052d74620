/*
 * Customizes ShareSDK one-key share content per platform: only when the target platform is named
 * Twitter is the share text replaced with the share_twitter string resource.
 */
package moudle.common;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.fenriro.beilyton.R;

/**
 * 设置自定义的分享内容
 */
public class ShareContentCallback implements ShareContentCustomizeCallback {

	@Override
	public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
		final int platformid = ShareSDK.platformNameToId(platform.getName());
		//确定分享平台
		if ("Twitter".equals(platform.getName())) {
			paramsToShare.setText(platform.getContext().getString(R.string.share_twitter));
		}
	}

}
