/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves and whose location service
 * can't be had here. start() reports one network fix, as the SDK does with its default options, on the main thread: the
 * position and address the Java system properties baidu.location.latitude, baidu.location.longitude and
 * baidu.location.address give (by default a Beijing street).
 */
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LocationClient {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private final Runnable report = () -> {
		BDLocation location = new BDLocation(BDLocation.TypeNetWorkLocation, Double.parseDouble(System.getProperty("baidu.location.latitude", "39.9151")),
				Double.parseDouble(System.getProperty("baidu.location.longitude", "116.4040")),
				System.getProperty("baidu.location.address", "北京市东城区东长安街1号"));
		for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
			listener.onReceiveLocation(location);
		}
	};

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void start() {
		handler.post(report);
	}

	public void stop() {
		handler.removeCallbacks(report);
	}
}
