/*
 * Blacklists a friend on the server off the UI thread, then drops them from the local user table
 * and the in-memory contacts map. The outcome is reported through ImDoneRunnable, which also
 * dismisses the caller's dialog.
 */
package com.fenriro.beilyton.im;

import android.app.ProgressDialog;

import com.easemob.chat.EMContactManager;
import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.dao.UserDao;

/**
 * 在后台把好友移入黑名单（对方的消息不再收到），他从好友列表里去掉
 */
class MoveToBlacklistRunnable implements Runnable {
	final ContactListActivity activity;
	final String username;
	final ProgressDialog progressDialog;

	MoveToBlacklistRunnable(ContactListActivity activity, String username, ProgressDialog progressDialog) {
		this.activity = activity;
		this.username = username;
		this.progressDialog = progressDialog;
	}

	@Override
	public void run() {
		try {
			EMContactManager.getInstance().addUserToBlackList(username, false);
			// Local removal runs only after the server call returns. A failure therefore leaves
			// the user in both the table and the cache.
			new UserDao(activity).deleteUser(username);
			MyApplication.getInstance().getContacts().remove(username);
			activity.runOnUiThread(new ImDoneRunnable(activity, progressDialog, "移入黑名单成功"));
			activity.refreshList();
		} catch (Exception e) {
			activity.runOnUiThread(new ImDoneRunnable(activity, progressDialog, "移入黑名单失败: " + e.getMessage()));
		}
	}
}
