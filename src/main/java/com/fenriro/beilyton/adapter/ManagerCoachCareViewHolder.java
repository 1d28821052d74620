/*
 * Caches the name and completion TextViews of one row for ManagerCoachCareAdapter.getView.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class ManagerCoachCareViewHolder {
	final ManagerCoachCareAdapter adapter;

	ManagerCoachCareViewHolder(ManagerCoachCareAdapter adapter) {
		this.adapter = adapter;
	}

	TextView name;
	TextView complete;
}
