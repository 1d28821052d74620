/*
 * Lists coach care records as rows of a name and a completion value. getView inflates a row once,
 * caches its two TextViews in a ManagerCoachCareViewHolder tag and only rebinds text on reuse.
 * setRecords swaps in a new list and notifies the ListView so it redraws.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.ManagerViewCoachCareRecordBean;

import java.util.List;

public class ManagerCoachCareAdapter extends BaseAdapter {
	private Context context;
	private List<ManagerViewCoachCareRecordBean> records;

	public ManagerCoachCareAdapter(Context context,
			List<ManagerViewCoachCareRecordBean> records) {
		this.context = context;
		this.records = records;
	}

	public void setRecords(List<ManagerViewCoachCareRecordBean> records) {
		this.records = records;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return records.size();
	}

	@Override
	public Object getItem(int position) {
		return records.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ManagerCoachCareViewHolder holder;
		if (convertView == null) {
			holder = new ManagerCoachCareViewHolder(this);
			convertView = View.inflate(context, R.layout.item_manager_coach_care, null);
			holder.name = (TextView) convertView
					.findViewById(R.id.tv_item_person_remarks_name);
			holder.complete = (TextView) convertView
					.findViewById(R.id.tv_item_manager_coach_care_complete);
			convertView.setTag(holder);
		} else {
			holder = (ManagerCoachCareViewHolder) convertView.getTag();
		}
		holder.name.setText(records.get(position).getName());
		// Appending "" makes the value a string, so a numeric value is shown as text instead of
		// reaching TextView.setText(int), which treats an int as a resource id.
		holder.complete.setText(records.get(position).getComplete() + "");
		return convertView;
	}

}
