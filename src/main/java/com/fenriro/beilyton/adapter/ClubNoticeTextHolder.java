/*
 * Holds the views of one ClubNoticeAdapter text row: the container shown only for the first
 * notice, the content, the date and the divider shown on the last row.
 */
package com.fenriro.beilyton.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class ClubNoticeTextHolder {
	LinearLayout container;
	TextView contentView;
	TextView dateView;
	View divider;
	final ClubNoticeAdapter adapter;

	ClubNoticeTextHolder(ClubNoticeAdapter adapter) {
		this.adapter = adapter;
	}

}
