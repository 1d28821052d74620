/*
 * Caches the name TextView of one ClubsInfosAdapter row.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class ClubNameHolder {
	TextView nameView;
	final ClubsInfosAdapter adapter;

	ClubNameHolder(ClubsInfosAdapter adapter) {
		this.adapter = adapter;
	}
}
