/*
 * Opens the sign-in time screen for the tapped course. It passes the course id and a title made of
 * the member name and project name, separated by a space.
 */
package com.fenriro.beilyton.coach;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenriro.beilyton.bean.CourseSignRecordBean;

/** 点课程：看这门课的签到时间。 */
class SignRecordItemClickListener implements AdapterView.OnItemClickListener {
	final SignRecodActivity activity;

	SignRecordItemClickListener(SignRecodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position matches records because the adapter was built from this same list.
		CourseSignRecordBean.Success record = activity.records.get(position);
		Intent intent = new Intent(activity, CourseSignRecordDetailActivity.class);
		intent.putExtra("id", record.getId());
		intent.putExtra("title", record.getMemberName() + " " + record.getProjectName());
		activity.startActivity(intent);
	}
}
