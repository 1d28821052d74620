package com.fenriro.beilyton;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenriro.beilyton.utils.PrefsUtil;

/** The member was let into the club: the home tab shows the entered state. */
class EnterReceiver extends BroadcastReceiver {
	final MainActivity activity;

	EnterReceiver(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		PrefsUtil.setMemberCardLoginInTime(context, System.currentTimeMillis());
		if (activity.memberHomeFragment != null && activity.memberHomeFragment.getView() != null) {
			activity.memberHomeFragment.refreshStatus();
		}
	}
}
