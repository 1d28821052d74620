/*
 * Caches the name TextView of one row, stored as the row's tag by
 * ManagerChooseSaleOrCoachAdapter.getView.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class ManagerChooseSaleOrCoachViewHolder {
	final ManagerChooseSaleOrCoachAdapter adapter;

	ManagerChooseSaleOrCoachViewHolder(ManagerChooseSaleOrCoachAdapter adapter) {
		this.adapter = adapter;
	}

	TextView name;
}
