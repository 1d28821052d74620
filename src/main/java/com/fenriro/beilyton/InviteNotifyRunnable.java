/*
 * Waits for the contact map to hold the "item_new_friends" entry, checking every 200 ms, then
 * hands its message to MainActivity.notifyNewInvite. If the activity is finishing, the checks stop
 * and the message is dropped.
 */
package com.fenriro.beilyton;

import android.os.Handler;

import com.fenriro.beilyton.bean.InviteMessage;

import java.util.Map;

/**
 * 在主线程保存并提示一条好友或群申请；刚登录时等 ImService 把好友列表（含"申请与通知"）同步完
 */
class InviteNotifyRunnable implements Runnable {
	final MainActivity activity;
	final InviteMessage message;

	InviteNotifyRunnable(MainActivity activity, InviteMessage message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void run() {
		Map<String, ?> contacts = MyApplication.getInstance().getContacts();
		if (contacts == null || !contacts.containsKey("item_new_friends")) {
			if (!activity.isFinishing()) {
				// Posts the same runnable again. new Handler() binds to the current thread, which
				// is the main thread when the runnable arrives through runOnUiThread.
				new Handler().postDelayed(this, 200);
			}
			return;
		}
		activity.notifyNewInvite(message);
	}
}
