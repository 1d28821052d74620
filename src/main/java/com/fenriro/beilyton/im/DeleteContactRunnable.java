/*
 * Removes a friend, in order: the server contact, the local user table, the in-memory contacts map
 * and the chat conversation. It then reports back on the UI thread. It is meant to run off the UI
 * thread, and the caller's progress dialog is dismissed by ImDoneRunnable whether the work
 * succeeds or fails.
 */
package com.fenriro.beilyton.im;

import android.app.ProgressDialog;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMContactManager;
import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.bean.User;
import com.fenriro.beilyton.dao.UserDao;

/**
 * 在后台删除好友：服务器、本地好友表、缓存和与他的会话
 */
class DeleteContactRunnable implements Runnable {
	final ContactListActivity activity;
	final User user;
	final ProgressDialog progressDialog;

	DeleteContactRunnable(ContactListActivity activity, User user, ProgressDialog progressDialog) {
		this.activity = activity;
		this.user = user;
		this.progressDialog = progressDialog;
	}

	@Override
	public void run() {
		try {
			// The server call runs first. If it throws, nothing local is removed and the failure
			// message is shown instead.
			EMContactManager.getInstance().deleteContact(user.getUsername());
			new UserDao(activity).deleteUser(user.getUsername());
			MyApplication.getInstance().getContacts().remove(user.getUsername());
			EMChatManager.getInstance().deleteConversation(user.getUsername());
			// A null message means the dialog is just dismissed, with no toast.
			activity.runOnUiThread(new ImDoneRunnable(activity, progressDialog, null));
			activity.refreshList();
		} catch (Exception e) {
			activity.runOnUiThread(new ImDoneRunnable(activity, progressDialog, "删除失败: " + e.getMessage()));
		}
	}
}
