package com.fenriro.beilyton.adapter;

import android.content.Intent;
import android.view.View;

import com.fenriro.beilyton.member.FitnessTestNavigationActivity;

/**
 * Opens the fitness test navigation screen using the context handed to the adapter.
 */
class FitnessTestClickListener implements View.OnClickListener {

	final ClubNoticeAdapter adapter;

	FitnessTestClickListener(ClubNoticeAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, FitnessTestNavigationActivity.class);
		adapter.context.startActivity(intent);
	}

}
