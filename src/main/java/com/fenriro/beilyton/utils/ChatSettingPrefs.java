/*
 * Wraps four boolean chat switches stored in one preferences file. Each getter and setter pair
 * reads and writes its own key through PrefsUtil.
 */
package com.fenriro.beilyton.utils;

import android.content.Context;

/**
 * 聊天设置的四个开关（通知、声音、震动、扬声器），存在 chat_setting 里，默认开
 */
public class ChatSettingPrefs {
	/**
	 * All four keys live under this file name; changing it would lose the saved switches.
	 */
	private static final String SP_NAME = "chat_setting";
	private final Context context;

	private ChatSettingPrefs(Context context) {
		this.context = context;
	}

	public static ChatSettingPrefs getInstance(Context context) {
		// Returns a new wrapper on each call that holds the application context, so it does not
		// keep an activity alive. It holds no values of its own, so separate instances see the
		// same stored switches.
		return new ChatSettingPrefs(context.getApplicationContext());
	}

	public boolean isNotificationEnabled() {
		return PrefsUtil.getBooleanDefaultTrue(context, SP_NAME, "notification");
	}

	public void setNotificationEnabled(boolean enabled) {
		PrefsUtil.putBoolean(context, SP_NAME, "notification", enabled);
	}

	public boolean isSoundEnabled() {
		return PrefsUtil.getBooleanDefaultTrue(context, SP_NAME, "sound");
	}

	public void setSoundEnabled(boolean enabled) {
		PrefsUtil.putBoolean(context, SP_NAME, "sound", enabled);
	}

	public boolean isVibrateEnabled() {
		return PrefsUtil.getBooleanDefaultTrue(context, SP_NAME, "vibrate");
	}

	public void setVibrateEnabled(boolean enabled) {
		PrefsUtil.putBoolean(context, SP_NAME, "vibrate", enabled);
	}

	public boolean isSpeakerEnabled() {
		return PrefsUtil.getBooleanDefaultTrue(context, SP_NAME, "speaker");
	}

	public void setSpeakerEnabled(boolean enabled) {
		PrefsUtil.putBoolean(context, SP_NAME, "speaker", enabled);
	}
}
