/*
 * Backs a list of booked courses from a list that setData can replace. Each row shows the course
 * name and the start day, followed by the start-to-end time span, both formatted by DateHelper.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.AppointCourseBean;
import com.fenriro.beilyton.utils.DateHelper;

import java.util.List;

/**
 * The member's booked courses: name, then day and time span.
 */
public class AppointAdapter extends BaseAdapter {

	private Context context;
	private List<AppointCourseBean> appoints;

	public AppointAdapter(Context context, List<AppointCourseBean> appoints) {
		this.context = context;
		this.appoints = appoints;
	}

	/**
	 * Swaps in the new list and redraws. The list must not be null, because getCount calls size()
	 * on it.
	 */
	public void setData(List<AppointCourseBean> appoints) {
		this.appoints = appoints;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return appoints.size();
	}

	@Override
	public Object getItem(int position) {
		return appoints.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply the position, so ids change whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_my_appoint, null);
		}
		// Rows are recycled, so both texts are set on every call. The day comes from the start
		// date alone, and the span uses both dates, joined to the day by two spaces.
		AppointCourseBean appoint = appoints.get(position);
		((TextView) convertView.findViewById(R.id.appoint_course_name)).setText(appoint.getCurriculumName());
		((TextView) convertView.findViewById(R.id.appoint_course_time)).setText(DateHelper.formatDate(appoint.getStartDate())
				+ "  " + DateHelper.formatTimeRange(appoint.getStartDate(), appoint.getEndDate()));
		return convertView;
	}
}
