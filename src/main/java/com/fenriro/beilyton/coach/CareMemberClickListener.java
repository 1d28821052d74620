/*
 * Opens a confirmation dialog for the tapped member; only the positive button goes on to record
 * maintenance.
 */
package com.fenriro.beilyton.coach;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.fenriro.beilyton.bean.CoachTodayCareMemberBean;

/** 点会员：确认后记一次维护。 */
class CareMemberClickListener implements AdapterView.OnItemClickListener {
	final CoachTodayCareActivity activity;

	CareMemberClickListener(CoachTodayCareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes members directly, so the rows of the list and the members list must
		// stay in the same order with no extra rows.
		CoachTodayCareMemberBean member = activity.members.get(position);
		new AlertDialog.Builder(activity).setMessage("确认已维护会员 " + member.getUserName() + "？")
				.setPositiveButton("确定", new CareConfirmListener(activity, member)).setNegativeButton("取消", null).show();
	}
}
