package com.easemob.chat;

import android.content.Intent;

/** Stand-in for the Easemob chat SDK 2.x's OnNotificationClickListener: the screen a new-message notification opens. */
public interface OnNotificationClickListener {
	Intent onNotificationClick(EMMessage message);
}
