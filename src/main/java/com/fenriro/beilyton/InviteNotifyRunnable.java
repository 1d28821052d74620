package com.fenriro.beilyton;

import com.fenriro.beilyton.bean.InviteMessage;

/**
 * 在主线程保存并提示一条好友或群申请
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
		activity.notifyNewInvite(message);
	}
}
