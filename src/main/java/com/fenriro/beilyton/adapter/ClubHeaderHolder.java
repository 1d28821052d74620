/*
 * Holds the three clickable RelativeLayouts of the ClubNoticeAdapter header row, which receive the
 * sport data, timetable and fitness test listeners.
 */
package com.fenriro.beilyton.adapter;

import android.widget.RelativeLayout;

class ClubHeaderHolder {

	RelativeLayout firstLayout;
	RelativeLayout secondLayout;
	RelativeLayout thirdLayout;
	final ClubNoticeAdapter adapter;

	ClubHeaderHolder(ClubNoticeAdapter adapter) {
		this.adapter = adapter;
	}

}
