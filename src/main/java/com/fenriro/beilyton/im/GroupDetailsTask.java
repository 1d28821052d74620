/*
 * Does one of two jobs for GroupDetailsActivity off the UI thread, chosen by the exit flag. In
 * fetch mode doInBackground returns the EMGroup. In exit mode it returns null on success. Both
 * modes return the exception on failure, and onPostExecute dispatches on the result's type.
 */
package com.fenriro.beilyton.im;

import android.os.AsyncTask;
import android.widget.Toast;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;

/**
 * 群详情的后台操作：从服务器取群信息，或退出（群主为解散）后删掉群会话并关闭详情与群聊界面
 */
class GroupDetailsTask extends AsyncTask<Void, Void, Object> {
	final GroupDetailsActivity activity;
	final boolean exit;

	GroupDetailsTask(GroupDetailsActivity activity, boolean exit) {
		this.activity = activity;
		this.exit = exit;
	}

	@Override
	protected Object doInBackground(Void... params) {
		try {
			if (!exit) {
				return EMGroupManager.getInstance().getGroupFromServer(activity.groupId);
			}
			// activity.isOwner, set by showGroup, decides between dissolving the group and only
			// leaving it.
			if (activity.isOwner) {
				EMGroupManager.getInstance().exitAndDeleteGroup(activity.groupId);
			} else {
				EMGroupManager.getInstance().exitFromGroup(activity.groupId);
			}
			// The local group conversation is deleted only after the server call succeeds.
			EMChatManager.getInstance().deleteConversation(activity.groupId);
			return null;
		} catch (EaseMobException e) {
			return e;
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		if (result instanceof EMGroup) {
			activity.showGroup((EMGroup) result);
			// A fetched group only refreshes the screen; the dialog and finish steps below apply
			// to exits and errors.
			return;
		}
		// progressDialog exists only after exitGroup has run, so it may be null on a fetch error.
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}
		if (result instanceof EaseMobException) {
			// The toast prefix follows the mode, so a failed fetch and a failed exit read
			// differently.
			Toast.makeText(activity, (exit ? "操作失败: " : "获取群信息失败: ") + ((EaseMobException) result).getMessage(), Toast.LENGTH_SHORT).show();
		} else {
			// RESULT_OK is delivered to whichever activity started this screen for a result.
			activity.setResult(android.app.Activity.RESULT_OK);
			activity.finish();
		}
	}
}
