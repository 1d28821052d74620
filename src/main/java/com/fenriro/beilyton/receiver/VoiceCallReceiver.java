/*
 * Starts the voice call screen for an incoming call, with the caller's name as username and the
 * call marked as incoming.
 */
package com.fenriro.beilyton.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 语音来电：打开通话界面（im.VoiceCallActivity，布局 activity_voice_call），带上来电者和 isComingCall
 */
public class VoiceCallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String from = intent.getStringExtra("from");
		Intent call = new Intent().setClassName(context, context.getPackageName() + ".im.VoiceCallActivity");
		call.putExtra("username", from);
		call.putExtra("isComingCall", true);
		// A receiver's context is not an Activity, so the new-task flag is needed to start one
		// from here.
		call.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(call);
	}
}
