/*
 * Holds the clickable container and the banner ImageView of the ClubNoticeAdapter image row at
 * position 1.
 */
package com.fenriro.beilyton.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

class ClubNoticeImageHolder {

	LinearLayout container;
	ImageView image;
	final ClubNoticeAdapter adapter;

	ClubNoticeImageHolder(ClubNoticeAdapter adapter) {
		this.adapter = adapter;
	}

}
