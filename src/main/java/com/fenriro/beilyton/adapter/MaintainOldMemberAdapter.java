/*
 * Lists AllMaintainOldMemberBean.Success entries, with the real name as title and the last
 * entrance time, formatted by DateHelper.formatDate, as subtitle. Rows are inflated against the
 * parent without being attached, cached through an ItemHolder tag, and rebound on each call.
 * setMembers swaps the backing list and triggers a redraw.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.AllMaintainOldMemberBean;
import com.fenriro.beilyton.utils.DateHelper;

import java.util.List;

public class MaintainOldMemberAdapter extends BaseAdapter {

	private Context context;
	private List<AllMaintainOldMemberBean.Success> members;
	private LayoutInflater inflater;

	public MaintainOldMemberAdapter(Context context,
			List<AllMaintainOldMemberBean.Success> members) {
		this.context = context;
		this.members = members;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * The new list must be non-null because getCount reads its size right after the notification.
	 */
	public void setMembers(List<AllMaintainOldMemberBean.Success> members) {
		this.members = members;
		notifyDataSetChanged();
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

	/**
	 * 获取每个条目的视图，并修改里面的信息
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder holder;
		if (convertView == null) {
			holder = new ItemHolder(this);
			// Passing parent with attachToRoot false lets the row's root layout params be resolved
			// against the list, while the ListView stays in charge of adding the view.
			convertView = inflater.inflate(R.layout.maintainoldmember_item,
					parent, false);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.maintainold_name);
			holder.subtitleView = (TextView) convertView
					.findViewById(R.id.maintainold_date);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		holder.titleView.setText(members.get(position).getRealName());
		// Both text fields are rewritten on every bind, so a recycled row never keeps another
		// member's data.
		holder.subtitleView.setText(DateHelper.formatDate(members.get(position)
				.getLastEntranceTime()));
		return convertView;
	}

}
