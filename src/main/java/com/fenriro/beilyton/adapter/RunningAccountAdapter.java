/*
 * Lists running account records, each row showing comments, the payer name, the amount, the
 * employee name and the creation date. getView inflates a row only when none is recycled and keeps
 * its five TextViews in a RunningAccountViewHolder tag, so reused rows only rebind text.
 * setRecords replaces the list reference and calls notifyDataSetChanged so the ListView asks for
 * counts and rows again.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.RunningAccountRecordBean;

import java.util.List;

public class RunningAccountAdapter extends BaseAdapter {
	private Context context;
	private List<RunningAccountRecordBean> records;

	public RunningAccountAdapter(Context context,
			List<RunningAccountRecordBean> records) {
		this.context = context;
		this.records = records;
	}

	public void setRecords(List<RunningAccountRecordBean> records) {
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
		final RunningAccountViewHolder holder;
		if (convertView == null) {
			holder = new RunningAccountViewHolder(this);
			convertView = View.inflate(context, R.layout.item_running_account_record, null);
			holder.comments = (TextView) convertView.findViewById(R.id.tv_item_running_account_coment);
			holder.name = (TextView) convertView.findViewById(R.id.tv_item_running_account_pay_from);
			holder.amount = (TextView) convertView.findViewById(R.id.tv_item_running_account_pay_amount);
			holder.employeeName = (TextView) convertView.findViewById(R.id.tv_item_running_account_employee_name);
			holder.createDate = (TextView) convertView.findViewById(R.id.tv_item_running_account_create_time);
			convertView.setTag(holder);
		} else {
			holder = (RunningAccountViewHolder) convertView.getTag();
		}
		holder.comments.setText(records.get(position).getComments());
		holder.name.setText(records.get(position).getName());
		// Appending "" turns the amount into a string, so a numeric amount reaches
		// setText(CharSequence) as text rather than setText(int), which would read it as a
		// resource id.
		holder.amount.setText(records.get(position).getAmount() + "");
		holder.employeeName.setText(records.get(position).getEmployeeName());
		holder.createDate.setText(records.get(position).getCreateDate());
		return convertView;
	}

}
