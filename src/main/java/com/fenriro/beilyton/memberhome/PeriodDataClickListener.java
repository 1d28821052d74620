/*
 * Opens WeekDataActivity for one period total, carrying the period index, the club id and the role
 * name as extras.
 */
package com.fenriro.beilyton.memberhome;

import android.content.Intent;
import android.view.View;

import com.fenriro.beilyton.manager.WeekDataActivity;
import com.fenriro.beilyton.utils.PrefsUtil;

/** A period total on the staff home (0 week, 1 month, 2 quarter, 3 year): that period's business statistics. */
class PeriodDataClickListener implements View.OnClickListener {
	final ManagerHomeFragment fragment;
	/**
	 * type is the index from ManagerHomeFragment's periodIds loop, passed unchanged as the type
	 * extra.
	 */
	final int type;

	PeriodDataClickListener(ManagerHomeFragment fragment, int type) {
		this.fragment = fragment;
		this.type = type;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.context, WeekDataActivity.class);
		intent.putExtra("type", type);
		intent.putExtra("clubId", PrefsUtil.getClubId(fragment.context));
		intent.putExtra("roleName", PrefsUtil.getRoleName(fragment.context));
		fragment.startActivity(intent);
	}
}
