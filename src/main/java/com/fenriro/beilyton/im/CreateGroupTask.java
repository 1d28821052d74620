/*
 * Creates a group on the server off the UI thread, then either closes NewGroupActivity or shows
 * the error in a toast. doInBackground returns null on success or the exception message on
 * failure, and onPostExecute acts on that.
 */
package com.fenriro.beilyton.im;

import android.os.AsyncTask;
import android.widget.Toast;

import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;

/**
 * 在后台创建群组（公开群或成员可邀请的私有群），成功后回到群列表
 */
class CreateGroupTask extends AsyncTask<Void, Void, String> {
	final NewGroupActivity activity;
	final String name;
	final String[] members;
	final String description;
	final boolean isPublic;

	CreateGroupTask(NewGroupActivity activity, String name, String[] members) {
		this.activity = activity;
		this.name = name;
		this.members = members;
		// The description and the public flag are read from the views in the constructor, on the
		// UI thread, so doInBackground never touches views.
		this.description = activity.descriptionInput.getText().toString();
		this.isPublic = activity.publicBox.isChecked();
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			// The checkbox picks the SDK call: public group or private group. The boolean
			// arguments are passed exactly as written.
			if (isPublic) {
				EMGroupManager.getInstance().createPublicGroup(name, description, members, false);
			} else {
				EMGroupManager.getInstance().createPrivateGroup(name, description, members, true);
			}
			return null;
		} catch (EaseMobException e) {
			return e.getMessage();
		}
	}

	@Override
	protected void onPostExecute(String error) {
		// NewGroupActivity.save shows this dialog before starting the task, so it is dismissed in
		// both outcomes.
		activity.progressDialog.dismiss();
		if (error == null) {
			activity.finish();
		} else {
			Toast.makeText(activity, "创建群组失败: " + error, Toast.LENGTH_SHORT).show();
		}
	}
}
