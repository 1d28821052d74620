/*
 * Pages through a fixed list of prebuilt views. The ViewPager adds a page's view when it is
 * instantiated and removes it when it is destroyed, and the view itself serves as the page key.
 */
package com.fenriro.beilyton.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * view pager adapter
 */
public class ViewPagerAdapter extends PagerAdapter {
    private List<View> views;

    public ViewPagerAdapter (List<View> views){
        this.views = views;
    }
    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the same view it added.
        return view == object;
    }

    /**
     * The container must be a ViewPager. A listed view must not already have a parent when it is
     * added again.
     */
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }
}
