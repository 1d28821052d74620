/*
 * Routes a tap in ChooseSportActivity by its current tab. On tab 1, the tapped category's id goes
 * to ChooseProjectActivity as categoryId. On any other tab, the tapped common item goes straight
 * to ChooseTimeActivity with the same projectId and projectName extras that
 * ChooseProjectItemClickListener sends.
 */
package com.fenriro.beilyton.member;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ChooseSportItemClickListener implements AdapterView.OnItemClickListener {
	final ChooseSportActivity activity;

	ChooseSportItemClickListener(ChooseSportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		activity.app.removeActivity(activity);
		// The tab decides which list position indexes, so categories and commonItems must each
		// match the rows shown on their own tab.
		if (activity.currentTab == 1) {
			int categoryId = activity.categories.get(position).getId();
			Intent intent = new Intent(activity, ChooseProjectActivity.class);
			intent.putExtra("categoryId", categoryId);
			activity.startActivity(intent);
			activity.finish();
		} else {
			String name = activity.commonItems.get(position).getName();
			int key = activity.commonItems.get(position).getId();
			Intent intent = new Intent(activity, ChooseTimeActivity.class);
			intent.putExtra("projectId", key);
			intent.putExtra("projectName", name);
			activity.startActivity(intent);
			activity.finish();
		}
	}
}
