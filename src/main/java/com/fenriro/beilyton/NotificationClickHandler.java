/*
 * Returns an Intent for MainActivity for every notification, whatever the message.
 * FLAG_ACTIVITY_NEW_TASK is set because the intent is built on the application context, not an
 * activity.
 */
package com.fenriro.beilyton;

import android.content.Intent;

import com.easemob.chat.EMMessage;
import com.easemob.chat.OnNotificationClickListener;

/**
 * 点击新消息通知打开主界面
 */
class NotificationClickHandler implements OnNotificationClickListener {
	final MyApplication application;

	NotificationClickHandler(MyApplication application) {
		this.application = application;
	}

	@Override
	public Intent onNotificationClick(EMMessage message) {
		Intent intent = new Intent(application, MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}
}
