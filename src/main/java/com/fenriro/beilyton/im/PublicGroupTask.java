/*
 * Runs the public-group actions off the UI thread. A null groupId fetches the public group list;
 * otherwise it joins the given group. The result's type tells onPostExecute what happened: a List
 * means the fetched groups, Boolean.TRUE means the user is in the group, and a String is a message
 * to show.
 */
package com.fenriro.beilyton.im;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.easemob.chat.EMGroupInfo;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;

import java.util.List;

/**
 * 公开群的后台操作：取公开群列表；或加入一个群，需要群主同意时改为发出加群申请
 */
class PublicGroupTask extends AsyncTask<Void, Void, Object> {
	final PublicGroupsActivity activity;
	final String groupId;

	PublicGroupTask(PublicGroupsActivity activity, String groupId) {
		this.activity = activity;
		this.groupId = groupId;
	}

	@Override
	protected Object doInBackground(Void... params) {
		try {
			if (groupId == null) {
				return EMGroupManager.getInstance().getAllPublicGroupsFromServer();
			}
			// If the user is already a member, this counts as joined and the chat opens directly.
			if (EMGroupManager.getInstance().getGroup(groupId) != null) {
				return Boolean.TRUE;
			}
			// If a direct join throws, a join application is sent instead. If that also throws,
			// the outer catch reports the failure.
			try {
				EMGroupManager.getInstance().joinGroup(groupId);
				return Boolean.TRUE;
			} catch (EaseMobException e) {
				EMGroupManager.getInstance().applyJoinToGroup(groupId, "申请加入群聊");
				return "已发送加群申请，等待群主同意";
			}
		} catch (EaseMobException e) {
			return "操作失败: " + e.getMessage();
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void onPostExecute(Object result) {
		if (result instanceof List) {
			// groups and the adapter's names are refilled in the same order, so a tapped position
			// maps to the matching EMGroupInfo.
			activity.groups.clear();
			activity.groups.addAll((List<EMGroupInfo>) result);
			activity.adapter.clear();
			for (EMGroupInfo group : activity.groups) {
				activity.adapter.add(group.getGroupName());
			}
		} else if (result instanceof String) {
			Toast.makeText(activity, (String) result, Toast.LENGTH_SHORT).show();
		} else {
			// Reached only for Boolean.TRUE, so the chat opens with the groupId this task was
			// given.
			activity.startActivity(new Intent(activity, ChatActivity.class).putExtra("chatType", ChatActivity.CHATTYPE_GROUP)
					.putExtra("groupId", groupId));
		}
	}
}
