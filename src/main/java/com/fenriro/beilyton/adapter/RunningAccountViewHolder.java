/*
 * Caches the five TextViews of one running account row for RunningAccountAdapter.getView, kept in
 * the row's tag.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class RunningAccountViewHolder {
	final RunningAccountAdapter adapter;
	RunningAccountViewHolder(RunningAccountAdapter adapter) {
		this.adapter = adapter;
	}
	TextView comments;
	TextView name;
	TextView amount;
	TextView employeeName;
	TextView createDate;
}
