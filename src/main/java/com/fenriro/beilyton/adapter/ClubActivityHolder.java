/*
 * View holder caching the image, title and content views of one ClubActivityAdapter row.
 */
package com.fenriro.beilyton.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ClubActivityHolder {

	ImageView image;
	TextView title;
	TextView content;
	final ClubActivityAdapter adapter;

	ClubActivityHolder(ClubActivityAdapter adapter) {
		this.adapter = adapter;
	}

}
