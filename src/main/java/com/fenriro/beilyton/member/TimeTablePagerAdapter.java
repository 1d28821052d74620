package com.fenriro.beilyton.member;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * The page count and the page views both come from activity.pages.
 */
class TimeTablePagerAdapter extends PagerAdapter {
    final TimeTableActivity activity;

    TimeTablePagerAdapter(TimeTableActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem(ViewGroup, int) returns the page view itself.
        return view == object;
    }

    @Override
    public int getCount() {
        return activity.pages.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(activity.pages.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(activity.pages.get(position));
        return activity.pages.get(position);
    }
}
