/*
 * Feeds SectionedAdapter one section per CoachDailyCareRecordBean, with the record's time as the
 * header text and one row per beanform entry showing that entry's name. Header and row layouts are
 * inflated from the parent's context and later reused by casting convertView to LinearLayout.
 * Because no holder is used, findViewById runs on every bind.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.CoachDailyCareRecordBean;

import java.util.List;

/**
 * 教练每日维护简报的adapter
 */
public class CoachDailyCareRecordAdapter extends SectionedAdapter {

	private List<CoachDailyCareRecordBean> records;
	private Context context;

	public CoachDailyCareRecordAdapter(Context context,
			List<CoachDailyCareRecordBean> records) {
		this.records = records;
		this.context = context;
	}

	@Override
	public int computeSectionCount() {
		return records.size();
	}

	@Override
	public int computeRowCount(int groupPosition) {
		// A record whose beanform list holds 3 entries yields 3 rows under its header.
		return records.get(groupPosition).getBeanform().size();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			View convertView, ViewGroup parent) {
		LinearLayout childLayout;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) parent.getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			childLayout = (LinearLayout) inflater.inflate(
					R.layout.daily_record_child_item, null);
		} else {
			childLayout = (LinearLayout) convertView;
		}
		TextView textView = (TextView) childLayout.findViewById(R.id.items);
		textView.setText(records.get(groupPosition).getBeanform()
				.get(childPosition).getName());
		return childLayout;
	}

	@Override
	public View getHeaderView(int groupPosition, View convertView,
			ViewGroup parent) {
		LinearLayout layout;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) parent.getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			layout = (LinearLayout) inflater.inflate(
					R.layout.daily_record_header, null);
		} else {
			layout = (LinearLayout) convertView;
		}

		// Header and row layouts both expose their TextView under R.id.items, so the same lookup
		// works for either.
		TextView textView = (TextView) layout.findViewById(R.id.items);
		textView.setText(records.get(groupPosition).getTime());
		return layout;
	}

	/**
	 * Returns the backing record list itself, not a count.
	 */
	public List<CoachDailyCareRecordBean> getSectionCount() {
		return records;
	}

	/**
	 * 更新集合数据
	 * 
	 * @param records
	 */
	public void setRecords(List<CoachDailyCareRecordBean> records) {
		// Swaps the list reference, then notifies the view so section and row counts are
		// recomputed from the new records.
		this.records = records;
		notifyDataSetChanged();
	}

}
