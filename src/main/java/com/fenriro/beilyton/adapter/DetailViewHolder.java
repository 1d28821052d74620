/*
 * Holds references to one row's text views and linear container, together with the
 * AppointCourseAdapter instance that owns them.
 */
package com.fenriro.beilyton.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class DetailViewHolder
{
	final AppointCourseAdapter owner;
    TextView labelView;
    TextView valueView;
    TextView extraView;
    LinearLayout container;
    TextView timeView;
    TextView titleView;
    TextView detailView;

	DetailViewHolder (AppointCourseAdapter owner) {
		this.owner = owner;
	}
}
