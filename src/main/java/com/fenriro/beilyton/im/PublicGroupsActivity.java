/*
 * Lists public groups by name and starts a PublicGroupTask for a tapped one. PublicGroupTask also
 * fills both the groups list and the adapter when the screen opens.
 */
package com.fenriro.beilyton.im;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.easemob.chat.EMGroupInfo;
import com.fenriro.beilyton.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 公开群：点一个群加入（需群主同意的群则发出申请）
 */
public class PublicGroupsActivity extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Kept parallel to the adapter's name list, so onItemClick can turn a tapped position into a
	 * group id.
	 */
	final List<EMGroupInfo> groups = new ArrayList<EMGroupInfo>();
	ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_public_groups);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
		ListView list = (ListView) findViewById(R.id.public_group_list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
		// A null groupId tells the task to fetch the list rather than join a group.
		new PublicGroupTask(this, null).execute();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		new PublicGroupTask(this, groups.get(position).getGroupId()).execute();
	}

	public void back(View view) {
		finish();
	}
}
