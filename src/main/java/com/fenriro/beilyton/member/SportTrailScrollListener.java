/*
 * Loads the next page of sport records when the list is scrolled to its last item.
 * activity.loadingMore is set before the request, which keeps a second request from starting while
 * it is set.
 */
package com.fenriro.beilyton.member;

import android.widget.AbsListView;

class SportTrailScrollListener implements AbsListView.OnScrollListener {
    final SportTrailActivity activity;

    SportTrailScrollListener(SportTrailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // With an empty list, 0 + 0 == 0 also counts as the end, so the page limits alone decide
        // whether a request goes out.
        if (!activity.loadingMore && (firstVisibleItem + visibleItemCount) == totalItemCount && activity.currentPage <= activity.totalPage && activity.lastPageSize >= 5) {
            activity.loadingMore = true;
            activity.loadRecords();
        }
    }
}
