/*
 * Positive-button handler for the maintenance confirmation dialog; it ignores which and passes the
 * member captured at construction to addCareRecord.
 */
package com.fenriro.beilyton.coach;

import android.content.DialogInterface;

import com.fenriro.beilyton.bean.CoachTodayCareMemberBean;

class CareConfirmListener implements DialogInterface.OnClickListener {
	final CoachTodayCareActivity activity;
	final CoachTodayCareMemberBean member;

	CareConfirmListener(CoachTodayCareActivity activity, CoachTodayCareMemberBean member) {
		this.activity = activity;
		this.member = member;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.addCareRecord(member);
	}
}
