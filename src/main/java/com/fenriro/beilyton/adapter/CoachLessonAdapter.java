/*
 * Presents a coach's private lesson timetable through SectionedAdapter. Each CoachLessonWeekBean
 * becomes a section headed by its week text, and each entry of its course list becomes a row
 * showing content, classroom and time. Row views cache their TextViews in a CoachLessonHolder tag.
 * Header views are reused without a holder and look up their TextView on every bind.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.CoachLessonWeekBean;

import java.util.List;

/**
 * 教练私教课表适配器
 */
public class CoachLessonAdapter extends SectionedAdapter {

	private Context context;
	private List<CoachLessonWeekBean> weeks;

	public CoachLessonAdapter(Context context, List<CoachLessonWeekBean> weeks) {
		this.context = context;
		this.weeks = weeks;
	}

	@Override
	public int computeSectionCount() {
		return weeks.size();
	}

	@Override
	public int computeRowCount(int groupPosition) {
		// Weeks holding 2 and 0 courses give sections of 2 and 0 rows.
		return weeks.get(groupPosition).getCourse().size();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Returns the course object at the given pair of positions.
		return weeks.get(groupPosition).getCourse().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// The id is only the index within its section, so the same ids repeat across sections.
		return childPosition;
	}

	/**
	 * 条目的布局
	 */
	@Override
	public View getChildView(int groupPosition, int childPosition,
			View convertView, ViewGroup parent) {
		CoachLessonHolder holder;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) parent.getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.coach_private_course_item,
					null);
			holder = new CoachLessonHolder(this);
			holder.courseContentView = (TextView) convertView
					.findViewById(R.id.coach_private_course_content);
			holder.classroomView = (TextView) convertView
					.findViewById(R.id.coach_private_course_classroom);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.coach_private_course_time);

			convertView.setTag(holder);
		} else {
			holder = (CoachLessonHolder) convertView.getTag();
		}

		holder.courseContentView
				.setText(weeks.get(groupPosition).getCourse()
						.get(childPosition).getCourseContent());
		holder.classroomView.setText(weeks.get(groupPosition).getCourse()
				.get(childPosition).getClassroomName());
		holder.timeView.setText(weeks.get(groupPosition).getCourse()
				.get(childPosition).getTime());

		return convertView;
	}

	@Override
	public View getHeaderView(int groupPosition, View view, ViewGroup parent) {

		if (view == null) {
			// Header inflation uses the context stored in the constructor, while rows use the
			// parent's context.
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.coach_private_course_week_item,
					null);
		}

		// Looked up on every bind because header views carry no holder tag.
		TextView weekView = (TextView) view
				.findViewById(R.id.coach_private_course_week);
		weekView.setText(weeks.get(groupPosition).getWeek());

		return view;
	}

}
