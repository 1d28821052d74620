/*
 * Stand-in for the Easemob chat SDK 2.x's EMChatOptions: the choices the SDK follows (invitations accepted without
 * asking, notification with sound and vibration, speaker for voice, what a notification opens).
 */
package com.easemob.chat;

public class EMChatOptions {
	private boolean acceptInvitationAlways = true;
	private boolean notify = true;
	private boolean sound = true;
	private boolean vibrate = true;
	private boolean speaker = true;
	OnNotificationClickListener notificationClickListener;

	public void setAcceptInvitationAlways(boolean value) {
		acceptInvitationAlways = value;
	}

	public boolean getAcceptInvitationAlways() {
		return acceptInvitationAlways;
	}

	/** The stand-in keeps the contacts on the IM server only: there is no roster to use. */
	public void setUseRoster(boolean value) {
	}

	/** The notification switch; the same as {@link #setNotificationEnable}. */
	public void setNotifyBySoundAndVibrate(boolean value) {
		notify = value;
	}

	public void setNotificationEnable(boolean value) {
		notify = value;
	}

	public boolean getNotificationEnable() {
		return notify;
	}

	public void setNoticeBySound(boolean value) {
		sound = value;
	}

	public boolean getNoticedBySound() {
		return sound;
	}

	public void setNoticedByVibrate(boolean value) {
		vibrate = value;
	}

	public boolean getNoticedByVibrate() {
		return vibrate;
	}

	public void setUseSpeaker(boolean value) {
		speaker = value;
	}

	public boolean getUseSpeaker() {
		return speaker;
	}

	public void setOnNotificationClickListener(OnNotificationClickListener listener) {
		notificationClickListener = listener;
	}
}
