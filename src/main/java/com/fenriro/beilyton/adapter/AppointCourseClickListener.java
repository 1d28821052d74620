/*
 * Opens the participant detail screen for one row of an AppointCourseAdapter, passing the course's
 * start date, end date and subscribeId as extras.
 */
package com.fenriro.beilyton.adapter;

import android.content.Intent;
import android.view.View;

import com.fenriro.beilyton.bean.AppointCourseBean;
import com.fenriro.beilyton.member.LookParticipantDetial;

/**
 * Opens the list of members who booked the course of this row (its time span and subscribeId).
 */
class AppointCourseClickListener implements View.OnClickListener {

	final AppointCourseAdapter adapter;
	final int position;

	AppointCourseClickListener(AppointCourseAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The course is looked up from the adapter's list at click time rather than when the
		// listener is built, so the stored position must still index that list.
		AppointCourseBean course = adapter.appointCourses.get(position);
		Intent intent = new Intent(adapter.context, LookParticipantDetial.class);
		intent.putExtra("startDate", course.getStartDate());
		intent.putExtra("endDate", course.getEndDate());
		intent.putExtra("subscribeId", course.getSubscribeId());
		adapter.context.startActivity(intent);
	}
}
