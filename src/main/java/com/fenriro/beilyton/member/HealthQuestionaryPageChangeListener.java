/*
 * Keeps HealthQuestionaryActivity's progress text and submit button in step with the selected
 * questionnaire page. The scroll callbacks do nothing.
 */
package com.fenriro.beilyton.member;

import android.support.v4.view.ViewPager;
import android.view.View;

class HealthQuestionaryPageChangeListener implements ViewPager.OnPageChangeListener {
	final HealthQuestionaryActivity activity;

	HealthQuestionaryPageChangeListener(HealthQuestionaryActivity activity) {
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
		activity.currentQuestion = position;
		// Integer addition runs before the string join: position 4 with questionCount 5 shows
		// "5/5" and, being the last page, makes submitButton visible.
		activity.progressView.setText(activity.currentQuestion + 1 + "/" + activity.questionCount);
		if ((activity.currentQuestion + 1) == activity.questionCount) {
			activity.submitButton.setVisibility(View.VISIBLE);
		} else {
			activity.submitButton.setVisibility(View.GONE);
		}
	}
}
