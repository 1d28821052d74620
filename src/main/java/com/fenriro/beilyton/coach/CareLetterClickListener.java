/*
 * Maps a tapped letter's position in the index to a row of the member list through the adapter's
 * sections.
 */
package com.fenriro.beilyton.coach;

import android.view.View;
import android.widget.AdapterView;

/** 点字母：列表跳到以该字母开头的第一个会员（没有则往前找）。 */
class CareLetterClickListener implements AdapterView.OnItemClickListener {
	final CoachTodayCareActivity activity;

	CareLetterClickListener(CoachTodayCareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// adapter is null until the member list has loaded, so taps before then do nothing.
		if (activity.adapter != null) {
			activity.listView.setSelection(activity.adapter.getPositionForSection(position));
		}
	}
}
