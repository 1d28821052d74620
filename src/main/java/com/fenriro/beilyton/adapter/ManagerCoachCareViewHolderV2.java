/*
 * Row cache for ManagerCoachCareAdapterV2 holding the name and completion TextViews.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class ManagerCoachCareViewHolderV2 {
	final ManagerCoachCareAdapterV2 adapter;

	ManagerCoachCareViewHolderV2(ManagerCoachCareAdapterV2 adapter) {
		this.adapter = adapter;
	}

	TextView name;
	TextView complete;
}
