/*
 * Opens TimeTableActivity from any row of the member home's course list; the tapped position and
 * id are not used, so every row leads to the same screen.
 */
package com.fenriro.beilyton.memberhome;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenriro.beilyton.member.TimeTableActivity;

/** A row of today's classes opens the week's timetable. */
class TodayCourseClickListener implements AdapterView.OnItemClickListener {
	final MemberHomeFragment owner;

	TodayCourseClickListener(MemberHomeFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		owner.context.startActivity(new Intent(owner.context, TimeTableActivity.class));
	}
}
