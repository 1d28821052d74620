/*
 * Sends a friend request off the UI thread for one row of the nearby list and reports the outcome
 * through ImDoneRunnable. On success it also refreshes the activity's adapter.
 */
package com.fenriro.beilyton.im;

import com.easemob.chat.EMContactManager;

/**
 * 在后台发好友请求，成功后这一行显示“已请求”
 */
class NearAddContactRunnable implements Runnable {
	final AddNearContactActivity activity;
	final String username;
	final int position;

	NearAddContactRunnable(AddNearContactActivity activity, String username, int position) {
		this.activity = activity;
		this.username = username;
		this.position = position;
	}

	@Override
	public void run() {
		try {
			EMContactManager.getInstance().addContact(username, "加个好友呗");
			// The row's item is marked before the adapter is notified on the UI thread, so the
			// redrawn row shows that a request was sent. Nothing is marked on failure.
			activity.friends.get(position).setFriend(true);
			activity.runOnUiThread(new ImDoneRunnable(activity, activity.requestDialog, "发送请求成功，等待对方验证", activity.adapter));
		} catch (Exception e) {
			activity.runOnUiThread(new ImDoneRunnable(activity, activity.requestDialog, "请求添加好友失败: " + e.getMessage()));
		}
	}
}
