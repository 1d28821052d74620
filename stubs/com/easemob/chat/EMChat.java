/* Stand-in for the Easemob chat SDK 2.x's EMChat: starts the SDK for this process. */
package com.easemob.chat;

import android.content.Context;

import com.easemob.util.EMLog;

public class EMChat {
	private static final EMChat INSTANCE = new EMChat();

	public static EMChat getInstance() {
		return INSTANCE;
	}

	/** Starts afresh: nobody logged in, no conversations, default options, no listeners. */
	public void init(Context context) {
		EMChatManager.getInstance().init(context);
	}

	public void setDebugMode(boolean debugMode) {
		EMLog.debugMode = debugMode;
	}

	/** The app's receivers and listeners are registered: broadcasts and contact and group events held back until now go out. */
	public void setAppInited() {
		EMChatManager.getInstance().appInited();
	}
}
