package com.fenriro.beilyton.im;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * 定位一次后把位置发出
 */
class ChatLocationListener implements BDLocationListener {
	final ChatActivity activity;

	ChatLocationListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		activity.locationClient.stop();
		activity.sendLocation(location.getLatitude(), location.getLongitude(), location.getAddrStr());
	}
}
