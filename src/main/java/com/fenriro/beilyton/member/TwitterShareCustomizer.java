/*
 * Customizes share content for each platform in the one-key share flow. Only for the platform
 * named "Twitter" is the text replaced with the app's R.string.chat string; other platforms share
 * unchanged content.
 */
package com.fenriro.beilyton.member;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.fenriro.beilyton.R;

public class TwitterShareCustomizer implements ShareContentCustomizeCallback {
    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        ShareSDK.platformNameToId(platform.getName());// 获取对应的平台
        if ("Twitter".equals(platform.getName())) {
            paramsToShare.setText(platform.getContext().getString(R.string.chat));
        }
    }
}
