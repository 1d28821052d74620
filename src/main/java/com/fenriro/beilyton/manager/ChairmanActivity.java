/*
 * Lists the chairman's clubs and opens one club's detail on tap. The GET's ChairmanClubsCallback
 * passes the parsed list to showClubs. showClubs keeps it in clubs and binds a ClubsInfosAdapter
 * with this activity as its item listener, and onItemClick2 reads the tapped position back from
 * that list. The more button opens a popup: its message item starts AddMessageActivity and its
 * other items start AddTaskActivity.
 */
package com.fenriro.beilyton.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.fenriro.beilyton.AddMessageActivity;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.ClubsInfosAdapter;
import com.fenriro.beilyton.adapter.OnItemClickListener;
import com.fenriro.beilyton.bean.ClubsInfosBean;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.List;

/** 董事长：各店列表，点一个店看它今天的数据；“更多”给店长发消息、布置任务 */
public class ChairmanActivity extends Activity implements View.OnClickListener, OnItemClickListener, PopupMenu.OnMenuItemClickListener {
	Context context;
	/**
	 * Null until showClubs runs; item positions index straight into it.
	 */
	List<ClubsInfosBean.Success> clubs;
	private ListView clubsList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_chairman);
		context = this;
		clubsList = (ListView) findViewById(R.id.chairman_clubs_list);
		findViewById(R.id.chairman_back).setOnClickListener(this);
		findViewById(R.id.chairman_more).setOnClickListener(this);
		new HttpUtils().send(HttpMethod.GET, "http://server.example/appManager/presidentClubs", null, new ChairmanClubsCallback(this));
	}

	final void showClubs(List<ClubsInfosBean.Success> list) {
		clubs = list;
		clubsList.setAdapter(new ClubsInfosAdapter(context, clubs, this));
	}

	@Override
	public void onItemClick2(int position) {
		Intent intent = new Intent(context, OtherShopDetial.class);
		// The club's id and name go to OtherShopDetial as "clubId" and "clubName".
		intent.putExtra("clubId", clubs.get(position).getId());
		intent.putExtra("clubName", clubs.get(position).getName());
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.chairman_more) {
			PopupMenu popup = new PopupMenu(context, v);
			popup.inflate(R.menu.menu_chairman);
			popup.setOnMenuItemClickListener(this);
			popup.show();
		} else {
			finish();
		}
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Any item other than the message item opens the task form.
		startActivity(new Intent(context, item.getItemId() == R.id.chairman_menu_message ? AddMessageActivity.class : AddTaskActivity.class));
		return true;
	}
}
