/*
 * Redraws the chart of whichever statistics page the ViewPager settles on by calling the matching
 * init method on WeekDataActivity; scroll events are ignored.
 */
package com.fenriro.beilyton.manager;

import android.support.v4.view.ViewPager;

/** Draws the chart of the statistics page that comes into view. */
class PageChangeListener implements ViewPager.OnPageChangeListener {
	final WeekDataActivity activity;

	PageChangeListener(WeekDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		// Position 0 is week and 1 is month; any other position, not only 2, falls through to the
		// year chart.
		if (position == 0) {
			activity.initWeekChart();
		} else if (position == 1) {
			activity.initMonthChart();
		} else {
			activity.initYearChart();
		}
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
