/*
 * Shows the nickname of each BodyTestCoachInfroBean in a one-line row and reuses rows through a
 * CoachNicknameHolder tag. getItem returns the bean at a position, and the item id equals that
 * position.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.BodyTestCoachInfroBean;

import java.util.List;

/**
 * 教练别名列表适配器
 */
public class CoachNicknameAdapter extends BaseAdapter {

	private List<BodyTestCoachInfroBean> coaches;
	private Context context;
	private LayoutInflater inflater;

	/**
	 * Unlike the other adapters here, this constructor takes the list before the context.
	 */
	public CoachNicknameAdapter(List<BodyTestCoachInfroBean> coaches,
			Context context) {
		this.coaches = coaches;
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return coaches.size();
	}

	@Override
	public Object getItem(int position) {
		return coaches.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CoachNicknameHolder holder;
		if (convertView == null) {
			// The row is inflated with a null root, so the layout params of its root XML element
			// are not resolved against the list.
			convertView = inflater.inflate(R.layout.coach_nickname_item, null);
			holder = new CoachNicknameHolder(this);
			holder.nicknameView = (TextView) convertView
					.findViewById(R.id.coach_nickname);
			convertView.setTag(holder);
		} else {
			holder = (CoachNicknameHolder) convertView.getTag();
		}
		holder.nicknameView.setText(coaches.get(position).getNickName());
		return convertView;
	}

}
