package com.fenriro.beilyton;

import android.support.v4.view.ViewPager;

class MainTabChangeListener implements ViewPager.OnPageChangeListener {
	final MainActivity activity;

	MainTabChangeListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		activity.currentPosition = position;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
