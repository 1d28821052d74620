/*
 * Turns a tap on the grouped care list into the detail screen for that day.
 */
package com.fenriro.beilyton.coach;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/** 点某天（标题或其中的会员）：打开那天的维护明细。 */
class CareRecordItemClickListener implements AdapterView.OnItemClickListener {
	final CoachCareRecordActivity activity;

	CareRecordItemClickListener(CoachCareRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, CoachCareRecordDetailActivity.class);
		// getSection maps any row, header or member, to its day's index in records; that day's
		// time travels as the time extra read by CoachCareRecordDetailActivity.
		intent.putExtra("time", activity.records.get(activity.adapter.getSection(position)).getTime());
		activity.startActivity(intent);
	}
}
