package com.fenriro.beilyton.member;

class SportTrailRefreshListener implements com.yalantis.phoenix.d_2 {
    final SportTrailActivity activity;

    SportTrailRefreshListener(SportTrailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // The refreshing flag drops pulls during a reload; page 1 makes the reply replace the
        // records.
        if (!activity.refreshing) {
            activity.refreshing = true;
            activity.currentPage = 1;
            activity.offset = 0;
            activity.loadRecords();
        }
    }
}
