/*
 * Shows a group's name with its member count, its description and its members, with the owner
 * marked, and lets the user leave the group or, as owner, dissolve it. The locally cached group is
 * shown first if there is one. GroupDetailsTask(false) then fetches the server copy and calls
 * showGroup again. exitGroup shows a progress dialog and runs GroupDetailsTask(true). The
 * package-visible fields are the state that task reads and writes.
 */
package com.fenriro.beilyton.im;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.fenriro.beilyton.R;

import java.util.ArrayList;

/**
 * 群详情：群名、简介、成员；群主可解散群，成员可退出群
 */
public class GroupDetailsActivity extends Activity {
	String groupId;
	EMGroup group;
	/**
	 * Set by showGroup. It decides both the button label and which exit call GroupDetailsTask
	 * makes, so it stays false until a group has been shown.
	 */
	boolean isOwner;
	ArrayAdapter<String> memberAdapter;
	/**
	 * Created only by exitGroup and dismissed by GroupDetailsTask; null before any exit attempt.
	 */
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_details);
		groupId = getIntent().getStringExtra("groupId");
		memberAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
		((ListView) findViewById(R.id.group_members)).setAdapter(memberAdapter);
		group = EMGroupManager.getInstance().getGroup(groupId);
		if (group != null) {
			showGroup(group);
		}
		new GroupDetailsTask(this, false).execute();
	}

	/**
	 * This runs a second time when the server copy arrives, so the member adapter is cleared
	 * before refilling to avoid duplicates. A group "Team" with 3 members shows "Team(3)".
	 */
	void showGroup(EMGroup group) {
		this.group = group;
		isOwner = EMChatManager.getInstance().getCurrentUser().equals(group.getOwner());
		((TextView) findViewById(R.id.group_name)).setText(group.getGroupName() + "(" + group.getMembers().size() + ")");
		((TextView) findViewById(R.id.group_description)).setText(group.getDescription());
		((Button) findViewById(R.id.exit_group)).setText(isOwner ? "解散群聊" : "退出群聊");
		memberAdapter.clear();
		for (String member : group.getMembers()) {
			// The owner's row gets a suffix that marks them as owner; every other member is shown
			// by name only.
			memberAdapter.add(member.equals(group.getOwner()) ? member + "（群主）" : member);
		}
	}

	public void exitGroup(View view) {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(isOwner ? "正在解散群聊..." : "正在退出群聊...");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		new GroupDetailsTask(this, true).execute();
	}

	public void back(View view) {
		finish();
	}
}
