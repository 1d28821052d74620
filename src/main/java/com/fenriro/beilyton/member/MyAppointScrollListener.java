/*
 * Requests the next appointment page when the list reaches its end, guarded by the activity's
 * loadingMore flag.
 */
package com.fenriro.beilyton.member;

import android.widget.AbsListView;

class MyAppointScrollListener implements AbsListView.OnScrollListener {
	final MyAppointActivity activity;

	MyAppointScrollListener(MyAppointActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// load the next page once the list is scrolled to its end
		if (!activity.loadingMore && firstVisibleItem + visibleItemCount == totalItemCount && activity.page <= activity.totalCount && totalItemCount > 20) {
			// The flag is set before the request, so further scroll events skip until it is
			// cleared. Example: 25 rows with 5 visible from row 20 gives 20 + 5 = 25 and loads
			// more, while lists of 20 rows or fewer never do.
			activity.loadingMore = true;
			activity.requestAppointList();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
