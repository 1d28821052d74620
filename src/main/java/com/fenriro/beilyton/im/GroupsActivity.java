/*
 * Lists the groups held locally by the group manager, builds a new adapter on every resume and
 * sends taps to the new-group screen or a group chat. The title bar action opens the public groups
 * screen.
 */
package com.fenriro.beilyton.im;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.GroupListAdapter;
import com.fenriro.beilyton.bean.MyGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊：我的群（可搜索），末行新建群组，标题栏进入公开群
 */
public class GroupsActivity extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Static reference to the most recently created instance, set in onCreate so other code can
	 * reach the live screen.
	 */
	public static GroupsActivity instance;
	private GroupListAdapter adapter;
	private ListView groupList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_groups);
		instance = this;
		groupList = (ListView) findViewById(R.id.group_list);
		groupList.setOnItemClickListener(this);
	}

	/** A new adapter each time: one whose search filter has run no longer shows what is added to it. */
	@Override
	public void onResume() {
		super.onResume();
		List<MyGroup> groups = new ArrayList<MyGroup>();
		// Groups come from the local group manager; nothing is fetched from the server here.
		for (EMGroup group : EMGroupManager.getInstance().getAllGroups()) {
			groups.add(new MyGroup(group));
		}
		adapter = new GroupListAdapter(this, 1, groups);
		groupList.setAdapter(adapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The adapter's last row is the new-group entry and row 0 is not a group, so group rows
		// are offset by one. For example, list position 3 maps to adapter item 2.
		if (position == adapter.getCount() - 1) {
			startActivity(new Intent(this, NewGroupActivity.class));
		} else if (position > 0) {
			startActivity(new Intent(this, ChatActivity.class).putExtra("chatType", ChatActivity.CHATTYPE_GROUP)
					.putExtra("groupId", adapter.getItem(position - 1).getEmGroup().getGroupId()));
		}
	}

	public void publicGroups(View view) {
		startActivity(new Intent(this, PublicGroupsActivity.class));
	}

	public void back(View view) {
		finish();
	}
}
