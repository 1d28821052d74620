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

/**
 * 群聊：我的群（可搜索），末行新建群组，标题栏进入公开群
 */
public class GroupsActivity extends Activity implements AdapterView.OnItemClickListener {
	public static GroupsActivity instance;
	private GroupListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_groups);
		instance = this;
		adapter = new GroupListAdapter(this, 1, new ArrayList<MyGroup>());
		ListView groupList = (ListView) findViewById(R.id.group_list);
		groupList.setAdapter(adapter);
		groupList.setOnItemClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		adapter.clear();
		for (EMGroup group : EMGroupManager.getInstance().getAllGroups()) {
			adapter.add(new MyGroup(group));
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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
