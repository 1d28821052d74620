package com.fenriro.beilyton.member;

import android.support.v4.view.ch_2;
import android.view.View;

class HealthQuestionaryPageChangeListener implements ch_2 {
	final HealthQuestionaryActivity activity;

	HealthQuestionaryPageChangeListener(HealthQuestionaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void b(int state) {
	}

	@Override
	public void a(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void a(int position) {
		activity.currentQuestion = position;
		// Position is zero-based, so page 0 of 5 reads "1/5".
		activity.progressView.setText(activity.currentQuestion + 1 + "/" + activity.questionCount);
		// Submit shows only on the last page, for example position 4 of 5.
		if ((activity.currentQuestion + 1) == activity.questionCount) {
			activity.submitButton.setVisibility(View.VISIBLE);
		} else {
			activity.submitButton.setVisibility(View.GONE);
		}
	}
}
