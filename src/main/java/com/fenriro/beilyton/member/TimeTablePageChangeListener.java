/*
 * Keeps the tab labels in step with the timetable pager: the selected page's tab text is enabled
 * and the previously selected one is disabled, with activity.todayIndex tracking the current tab.
 */
package com.fenriro.beilyton.member;

import android.support.v4.view.ViewPager;

import com.fenriro.beilyton.utils.LogUtil;

class TimeTablePageChangeListener implements ViewPager.OnPageChangeListener {
    final TimeTableActivity activity;

    TimeTablePageChangeListener(TimeTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        LogUtil.log("onPageSelected:" + position);
        // Disabling before enabling matters when position equals todayIndex: the tab ends up
        // enabled. tabTexts needs an entry for every page position.
        activity.tabTexts.get(activity.todayIndex).setEnabled(false);
        activity.tabTexts.get(position).setEnabled(true);

        activity.todayIndex = position;
    }
}
