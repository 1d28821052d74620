/*
 * Click handler that starts AppointTimetableActivity with the context of the ClubNoticeAdapter it
 * was built with; ClubNoticeAdapter attaches it to the header row's second layout.
 */
package com.fenriro.beilyton.adapter;

import android.content.Intent;
import android.view.View;

import com.fenriro.beilyton.member.AppointTimetableActivity;

class AppointTimetableClickListener implements View.OnClickListener {

	final ClubNoticeAdapter adapter;

	AppointTimetableClickListener(ClubNoticeAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, AppointTimetableActivity.class);
		adapter.context.startActivity(intent);
	}

}
