/*
 * Lists the stored notifications and shows how many of them are unread. onResume calls refreshList
 * each time, which reloads all rows from NotificationDao, counts those with status 0, trims older
 * rows through the DAO when the page is full, and binds a new NotificationAdapter. Item clicks go
 * to MessageItemClickListener.
 */
package com.fenriro.beilyton;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriro.beilyton.adapter.NotificationAdapter;
import com.fenriro.beilyton.bean.NotificationBean;
import com.fenriro.beilyton.dao.NotificationDao;
import com.fenriro.beilyton.utils.LogUtil;

import java.util.List;

public class MessageCenterActivity extends Activity implements View.OnClickListener{

	private LinearLayout backButton;
	private TextView unreadBadge;
	private ListView listView;

	NotificationDao notificationStore;
	/**
	 * Replaced on every refreshList, and the adapter is built over this same list.
	 */
	List<NotificationBean> notifications;
	private int unreadCount = 0;
	NotificationAdapter adapter;
	Context context;

	private void initViews(){
		backButton = (LinearLayout) findViewById(R.id.btn_title_left);
		backButton.setOnClickListener(this);
		listView = (ListView) findViewById(R.id.message_center_list);
		unreadBadge = (TextView) findViewById(R.id.message_center_unread);

		listView.setOnItemClickListener(new MessageItemClickListener(this));
	}

	/**
	 * The count is reset first because the field survives between resumes. An empty result skips
	 * both the badge and adapter updates, so the view keeps whatever it showed before.
	 */
	public void refreshList(){
		unreadCount = 0;
		notificationStore = new NotificationDao(context);
		notifications = notificationStore.getNotifications();
		LogUtil.log("消息通知的长度"+notifications.size());
		if(notifications.size() > 0){
			for(NotificationBean notification: notifications){
				// Status 0 counts as unread, so statuses 0, 1, 0 give a badge of 2.
				if(notification.getStatus() == 0){
					unreadCount ++;
				}
			}
			// Only when exactly 20 are loaded is the id of the 20th entry passed to deleteNotificationsBefore.
			// Any other size skips this step.
			if(notifications.size() ==20){
				LogUtil.log("count >=20");
				String currentNoticeId = ""+notifications.get(19).getId();
				notificationStore.deleteNotificationsBefore(currentNoticeId);
			}
			if(unreadCount > 0){
				LogUtil.log("count > 0");
				unreadBadge.setVisibility(View.VISIBLE);
				unreadBadge.setText(""+unreadCount);
			} else{
				unreadBadge.setVisibility(View.INVISIBLE);
			}
			adapter = new NotificationAdapter(context, notifications);
			listView.setAdapter(adapter);
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_title_left:
			this.finish();
			break;
		}
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_message_center_layout);
		// Stored before initViews so that refreshList, which builds the DAO and the adapter from
		// it, has a context.
		context = this;
		initViews();		
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshList();
	}
}
