/*
 * Opens ChooseTimeActivity for the tapped project, passing its id and name as projectId and
 * projectName. It then removes this chooser from myApplication's list and finishes it.
 */
package com.fenriro.beilyton.member;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ChooseProjectItemClickListener implements AdapterView.OnItemClickListener {
	final ChooseProjectActivity activity;

	ChooseProjectItemClickListener(ChooseProjectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		activity.myApplication.removeActivity(activity);
		// position indexes projects directly, so the list must match the adapter's row order.
		int projectId = activity.projects.get(position).getId();
		String name = activity.projects.get(position).getName();
		Intent intent = new Intent(activity, ChooseTimeActivity.class);
		intent.putExtra("projectId", projectId);
		intent.putExtra("projectName", name);
		activity.startActivity(intent);
		activity.finish();
	}
}
