/*
 * Receives location fixes for ChatActivity and stops the client after the first one. The fix is
 * sent as a location message only when it came from GPS, network or offline positioning.
 */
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
		// Stopping first means one fix per location tap, even when that fix is discarded below.
		activity.locationClient.stop();
		if (location == null) {
			return;
		}
		int type = location.getLocType();
		if (type != BDLocation.TypeGpsLocation && type != BDLocation.TypeNetWorkLocation
				&& type != BDLocation.TypeOffLineLocation) {
			// Any other location type is dropped without a message to the user.
			return;
		}
		activity.sendLocation(location.getLatitude(), location.getLongitude(), location.getAddrStr());
	}
}
