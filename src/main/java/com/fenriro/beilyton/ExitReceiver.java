/*
 * Stores the current time as the member card leave time in prefs, then asks the member home
 * fragment to refresh. The refresh is skipped when the fragment does not exist or getView() is
 * null, which is the case before its view is created and after it is destroyed. The saved time
 * stays in prefs either way.
 */
package com.fenriro.beilyton;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenriro.beilyton.utils.PrefsUtil;

/** The member left the club: the home tab shows the left state. */
class ExitReceiver extends BroadcastReceiver {
	final MainActivity activity;

	ExitReceiver(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		PrefsUtil.setMemberCardLoginOutTime(context, System.currentTimeMillis());
		if (activity.memberHomeFragment != null && activity.memberHomeFragment.getView() != null) {
			activity.memberHomeFragment.refreshStatus();
		}
	}
}
