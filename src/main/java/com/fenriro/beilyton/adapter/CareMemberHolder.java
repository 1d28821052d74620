/*
 * View holder that caches the name and mobile TextViews of one CoachTodayCareMemberAdapter row.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class CareMemberHolder {
	TextView nameView;
	TextView mobileView;
	final CoachTodayCareMemberAdapter adapter;

	CareMemberHolder(CoachTodayCareMemberAdapter adapter) {
		this.adapter = adapter;
	}
}
