/*
 * Sends the tapped coach's nick name and id back as the activity result with code 101, then closes
 * the chooser.
 */
package com.fenriro.beilyton.member;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ChooseCoachItemClickListener implements AdapterView.OnItemClickListener {
	final ChooseCoachActivity activity;

	ChooseCoachItemClickListener(ChooseCoachActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		Intent data = new Intent();
		// position indexes activity.coaches directly, so that list must keep the adapter's row
		// order.
		data.putExtra("coach_name", activity.coaches.get(position).getNickName());
		data.putExtra("coach_id", activity.coaches.get(position).getId());
		activity.setResult(101, data);
		activity.finish();

	}
}
