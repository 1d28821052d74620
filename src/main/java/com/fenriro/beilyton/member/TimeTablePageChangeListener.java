package com.fenriro.beilyton.member;

import android.support.v4.view.ch_2;

import com.fenriro.beilyton.utils.LogUtil;

class TimeTablePageChangeListener implements ch_2 {
    final TimeTableActivity activity;

    TimeTablePageChangeListener(TimeTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int state) {

    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The previous dot is disabled before the new one is enabled, and position is stored last, so
     * reselecting the same page leaves its dot enabled.
     */
    @Override
    public void a(int position) {
        LogUtil.log("onPageSelected:" + position);
        activity.dots.get(activity.currentPage).setEnabled(false);
        activity.dots.get(position).setEnabled(true);

        activity.currentPage = position;
    }
}
