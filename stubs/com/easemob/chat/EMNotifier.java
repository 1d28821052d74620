/*
 * Stand-in for the Easemob chat SDK 2.x's EMNotifier: a "new message" notification as the chat options say (on or
 * off, sound, vibration); tapping it opens what the options' OnNotificationClickListener gives.
 */
package com.easemob.chat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class EMNotifier {
	static final int NOTIFY_ID = 341;
	private final Context context;

	private EMNotifier(Context context) {
		this.context = context;
	}

	public static EMNotifier getInstance(Context context) {
		return new EMNotifier(context.getApplicationContext());
	}

	public void notifyOnNewMsg() {
		EMChatOptions options = EMChatManager.getInstance().getChatOptions();
		if (!options.getNotificationEnable()) {
			return;
		}
		EMMessage last = EMChatManager.getInstance().lastReceived;
		Intent intent = options.notificationClickListener != null && last != null ? options.notificationClickListener.onNotificationClick(last)
				: context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		int defaults = (options.getNoticedBySound() ? Notification.DEFAULT_SOUND : 0) | (options.getNoticedByVibrate() ? Notification.DEFAULT_VIBRATE : 0);
		Notification notification = new Notification.Builder(context).setSmallIcon(context.getApplicationInfo().icon)
				.setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager())).setContentText("你有新消息")
				.setAutoCancel(true).setDefaults(defaults)
				.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
				.build();
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFY_ID, notification);
	}
}
