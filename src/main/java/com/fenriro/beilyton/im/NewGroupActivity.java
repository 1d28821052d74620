/*
 * Collects a group name, a description, a public flag and the checked friends, then hands them to
 * CreateGroupTask. CreateGroupTask reads descriptionInput and publicBox itself and dismisses
 * progressDialog, so those fields are package-visible shared state. save must run after onCreate
 * has filled friends, because checked positions index that list.
 */
package com.fenriro.beilyton.im;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.User;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建群组：群名、简介、是否公开，从好友中勾选成员
 */
public class NewGroupActivity extends Activity {
	EditText nameInput;
	EditText descriptionInput;
	CheckBox publicBox;
	ListView memberList;
	/**
	 * The friends from the contacts cache, minus the two pseudo-contacts; each list row's position
	 * is an index into this list.
	 */
	final List<User> friends = new ArrayList<User>();
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_group);
		nameInput = (EditText) findViewById(R.id.group_name);
		descriptionInput = (EditText) findViewById(R.id.group_description);
		publicBox = (CheckBox) findViewById(R.id.group_public);
		memberList = (ListView) findViewById(R.id.group_members);
		for (User user : MyApplication.getInstance().getContacts().values()) {
			if (!user.getUsername().equals("item_new_friends") && !user.getUsername().equals("item_groups")) {
				friends.add(user);
			}
		}
		memberList.setAdapter(new ArrayAdapter<User>(this, android.R.layout.simple_list_item_multiple_choice, friends));
	}

	public void save(View view) {
		String name = nameInput.getText().toString().trim();
		// The name is trimmed before the check, so names made only of whitespace are rejected.
		if (name.length() == 0) {
			Toast.makeText(this, "群组名称不能为空", Toast.LENGTH_SHORT).show();
			return;
		}
		List<String> members = new ArrayList<String>();
		// Positions missing from the checked array read as false. With three friends and rows 0
		// and 2 checked, members holds the first and third usernames.
		SparseBooleanArray checked = memberList.getCheckedItemPositions();
		for (int i = 0; i < friends.size(); i++) {
			if (checked.get(i)) {
				members.add(friends.get(i).getUsername());
			}
		}
		// Stored in a field because CreateGroupTask dismisses it when creation ends.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在创建群聊...");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		// Checking no members still starts the task, with an empty array.
		new CreateGroupTask(this, name, members.toArray(new String[members.size()])).execute();
	}

	public void back(View view) {
		finish();
	}
}
