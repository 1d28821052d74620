/*
 * Settings screen for chat notifications, sound, vibration and speaker playback. Each check box is
 * bound to a value from ChatSettingPrefs and to its own listener class. Each listener is given
 * this activity, so it can reach the text views, layouts and chat options held in the fields.
 * chatOptions is fetched before any binding because the listeners are invoked during onCreate.
 */
package com.fenriro.beilyton;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;
import com.fenriro.beilyton.utils.ChatSettingPrefs;

/**
 * 聊天设置：新消息通知（关掉后声音、震动两项不显示）、声音、震动、扬声器播放语音；勾上“关闭”即关
 */
public class ChatSettingActivity extends Activity {
	TextView notificationOnText;
	TextView notificationOffText;
	TextView soundOnText;
	TextView soundOffText;
	TextView vibrateOnText;
	TextView vibrateOffText;
	TextView speakerOnText;
	TextView speakerOffText;
	TextView notificationTitleText;
	TextView soundTitleText;
	LinearLayout notificationLayout;
	LinearLayout vibrateLayout;
	/**
	 * The IM SDK's options object, read from EMChatManager before the switches are bound.
	 */
	EMChatOptions chatOptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		notificationOnText = (TextView) findViewById(R.id.notification_on);
		notificationOffText = (TextView) findViewById(R.id.notification_off);
		soundOnText = (TextView) findViewById(R.id.sound_on);
		soundOffText = (TextView) findViewById(R.id.sound_off);
		vibrateOnText = (TextView) findViewById(R.id.vibrate_on);
		vibrateOffText = (TextView) findViewById(R.id.vibrate_off);
		speakerOnText = (TextView) findViewById(R.id.speaker_on);
		speakerOffText = (TextView) findViewById(R.id.speaker_off);
		notificationTitleText = (TextView) findViewById(R.id.notification_title);
		soundTitleText = (TextView) findViewById(R.id.sound_title);
		notificationLayout = (LinearLayout) findViewById(R.id.notification_layout);
		vibrateLayout = (LinearLayout) findViewById(R.id.vibrate_layout);
		chatOptions = EMChatManager.getInstance().getChatOptions();
		ChatSettingPrefs prefs = ChatSettingPrefs.getInstance(this);
		bind(R.id.switch_notification, prefs.isNotificationEnabled(), new ChatSettingNotificationListener(this));
		bind(R.id.switch_sound, prefs.isSoundEnabled(), new ChatSettingSoundListener(this));
		bind(R.id.switch_vibrate, prefs.isVibrateEnabled(), new ChatSettingVibrateListener(this));
		bind(R.id.switch_speaker, prefs.isSpeakerEnabled(), new ChatSettingSpeakerListener(this));
	}

	/** 开关显示保存的选择，界面随之 */
	private void bind(int id, boolean enabled, CompoundButton.OnCheckedChangeListener listener) {
		CheckBox box = (CheckBox) findViewById(id);
		// A checked box means the setting is off, so a stored true shows as unchecked.
		box.setChecked(!enabled);
		// The listener is attached after setChecked, so setting the initial state does not trigger
		// it by itself.
		box.setOnCheckedChangeListener(listener);
		// Calling it by hand applies the stored state once. For example, stored notifications
		// false gives checked true, and the listener sees isChecked true just as if the user had
		// ticked the box.
		listener.onCheckedChanged(box, !enabled);
	}

	/**
	 * Public with a single View parameter, the signature an android:onClick attribute needs; it
	 * only closes the screen.
	 */
	public void back(View view) {
		finish();
	}
}
