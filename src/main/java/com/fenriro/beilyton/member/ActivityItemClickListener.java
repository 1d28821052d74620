/*
 * Opens the club activity detail screen when a row in the activities list is tapped, passing the
 * tapped entry's title, content and image URL as the Intent extras "title", "content" and "img".
 */
package com.fenriro.beilyton.member;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ActivityItemClickListener implements AdapterView.OnItemClickListener {
	final ActivitiesActivity activity;

	ActivityItemClickListener(ActivitiesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity.context, ClubActivitiesActivity.class);
		// position indexes activity.activities directly, so that list must be in the same order as
		// the rows on screen.
		intent.putExtra("title", activity.activities.get(position).getTitle());
		intent.putExtra("content", activity.activities.get(position).getContent());
		intent.putExtra("img", activity.activities.get(position).getImageUrl());
		activity.context.startActivity(intent);
	}
}
