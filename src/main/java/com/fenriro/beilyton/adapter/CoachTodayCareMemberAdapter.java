/*
 * Lists CoachTodayCareMemberBean entries, one row per member, showing the user name and mobile
 * number. A row is built from care_member_item once and then reused via the CareMemberHolder
 * stored in its tag. The list passed at construction is read directly and has no setter.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.CoachTodayCareMemberBean;

import java.util.List;

/**
 * 教练今日维护的会员列表的Adapter
 */
public class CoachTodayCareMemberAdapter extends BaseAdapter {

	private Context context;
	private List<CoachTodayCareMemberBean> members;

	public CoachTodayCareMemberAdapter(Context context,
			List<CoachTodayCareMemberBean> members) {
		this.context = context;
		this.members = members;
	}

	@Override
	public int getCount() {
		return members.size();
	}

	@Override
	public Object getItem(int position) {
		return members.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CareMemberHolder holder;
		if (convertView == null) {
			holder = new CareMemberHolder(this);
			// View.inflate with a null root produces a detached row that the ListView attaches
			// itself.
			convertView = View.inflate(context, R.layout.care_member_item, null);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.care_member_name);
			holder.mobileView = (TextView) convertView
					.findViewById(R.id.care_member_mobile);
			convertView.setTag(holder);
		} else {
			holder = (CareMemberHolder) convertView.getTag();
		}
		holder.nameView.setText(members.get(position).getUserName());
		// The mobile number is written when it is non-empty, otherwise cleared.
		if (!TextUtils.isEmpty(members.get(position).getMobileNumber())) {
			holder.mobileView.setText(members.get(position).getMobileNumber());
		} else {
			// Clearing is needed because a recycled row would otherwise still show the previous
			// member's number.
			holder.mobileView.setText("");
		}
		return convertView;
	}
}
