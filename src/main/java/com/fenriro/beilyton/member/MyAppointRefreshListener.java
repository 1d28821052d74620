/*
 * Pull-to-refresh handler for MyAppointActivity that reloads the appointment list from page 1,
 * ignoring the pull while the refreshing flag is already set.
 */
package com.fenriro.beilyton.member;

import com.yalantis.phoenix.PullToRefreshView;

class MyAppointRefreshListener implements PullToRefreshView.OnRefreshListener {
	final MyAppointActivity activity;

	MyAppointRefreshListener(MyAppointActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		if (activity.refreshing) {
			return;
		} else {
			activity.refreshing = true;
			activity.page = 1;
			activity.requestAppointList();
		}
	}
}
