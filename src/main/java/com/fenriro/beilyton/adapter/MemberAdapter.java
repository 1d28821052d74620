/*
 * Lists the member's clubs from the list given at construction, which is kept as passed and never
 * replaced. Rows show only the club name.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.MemberInfoBean;

import java.util.List;

/**
 * The member's club memberships, one row each with the club's name.
 */
public class MemberAdapter extends BaseAdapter {
	private List<MemberInfoBean> memberInfos;
	private LayoutInflater inflater;

	public MemberAdapter(Context context, List<MemberInfoBean> memberInfos) {
		this.memberInfos = memberInfos;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return memberInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return memberInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are recycled, so the name is set on every call.
		if (convertView == null) {
			// Inflating against the parent without attaching it lets the row's own layout params
			// apply.
			convertView = inflater.inflate(R.layout.item_select_club, parent, false);
		}
		((TextView) convertView.findViewById(R.id.select_club_name)).setText(memberInfos.get(position).getClubName());
		return convertView;
	}
}
