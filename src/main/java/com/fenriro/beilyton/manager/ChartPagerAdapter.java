/*
 * Serves the views in WeekDataActivity.pageViews as pager pages. instantiateItem adds the stored
 * view to the pager and returns that same view as the page key. isViewFromObject is therefore an
 * identity check, and destroyItem just removes the view. Titles come from TITLES by position, so
 * pageViews may hold at most three views.
 */
package com.fenriro.beilyton.manager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/** The statistics' three chart pages (WeekDataActivity.pageViews): income by kind, cards sold, card money. */
class ChartPagerAdapter extends PagerAdapter {
	private static final String[] TITLES = { "收入构成", "售卡数量", "售卡金额" };
	final WeekDataActivity activity;

	ChartPagerAdapter(WeekDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.pageViews.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return TITLES[position];
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		return view == obj;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(activity.pageViews.get(position));
		return activity.pageViews.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
