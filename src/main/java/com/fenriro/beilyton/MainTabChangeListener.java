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
		if (position == 2 && activity.memberMyFragment != null) {
			// the member's Me tab shows the prefs the home tab saved since it was made
			activity.memberMyFragment.refreshUserInfo();
		}
		// the messages that came while another tab showed (NewMessageReceiver refreshes only the shown message tab)
		boolean member = activity.roleName.equals("会员");
		if ((position == 2 && !member || position == 1 && member) && activity.conversationFragment != null) {
			activity.conversationFragment.refreshConversations();
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
