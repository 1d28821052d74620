/*
 * Shows notifications from the list passed in at construction: an unread marker, the title and the
 * creation date, with rows reused and all three views set on every call.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.NotificationBean;

import java.util.List;

/** 消息中心的一行：未读的红点、标题、收到的时间 */
public class NotificationAdapter extends BaseAdapter {

	private Context context;
	private List<NotificationBean> notifications;

	public NotificationAdapter(Context context, List<NotificationBean> notifications) {
		this.context = context;
		this.notifications = notifications;
	}

	@Override
	public int getCount() {
		return notifications.size();
	}

	@Override
	public Object getItem(int position) {
		return notifications.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_notification, null);
		}
		NotificationBean notification = notifications.get(position);
		// Status 0 shows the marker. Any other status makes it INVISIBLE, which still takes up its
		// space, so titles line up across read and unread rows.
		convertView.findViewById(R.id.notification_unread).setVisibility(notification.getStatus() == 0 ? View.VISIBLE : View.INVISIBLE);
		((TextView) convertView.findViewById(R.id.notification_title)).setText(notification.getTitle());
		((TextView) convertView.findViewById(R.id.notification_time)).setText(notification.getCreateDate());
		return convertView;
	}
}
