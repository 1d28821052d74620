/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves and whose push cloud can't be had here.
 * initialize() keeps the application context; the delivery of what the replacement server queues for the logged-in
 * user to the app's push receiver is not written yet and will start from here.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
	private static final PushManager INSTANCE = new PushManager();
	Context context;

	public static PushManager getInstance() {
		return INSTANCE;
	}

	public void initialize(Context context) {
		this.context = context.getApplicationContext();
	}
}
