/*
 * On pull-to-refresh, unless activity.refreshing is already set, paging is reset to page 1 and
 * offset 0 and the records are loaded again. The next reply then replaces the list instead of
 * appending to it.
 */
package com.fenriro.beilyton.member;

class SportTrailRefreshListener implements com.yalantis.phoenix.PullToRefreshView.OnRefreshListener {
    final SportTrailActivity activity;

    SportTrailRefreshListener(SportTrailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (!activity.refreshing) {
            activity.refreshing = true;
            activity.currentPage = 1;
            activity.recordOffset = 0;
            activity.loadRecords();
        }
    }
}
