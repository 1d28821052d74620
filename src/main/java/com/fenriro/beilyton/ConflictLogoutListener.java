package com.fenriro.beilyton;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenriro.beilyton.utils.PrefsUtil;

/** The account logged in elsewhere: back to the login, without the saved password (onDestroy logs out of IM). */
class ConflictLogoutListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	ConflictLogoutListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		PrefsUtil.setLoginPassword(activity.context, "");
		Intent intent = new Intent(activity, LoginActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		activity.startActivity(intent);
		activity.finish();
	}
}
