/*
 * Caches the course name and time text views of one timetable row.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class TimeTableViewHolder
{
    final TimeTableAdapter adapter;
    TextView nameView;
    TextView dateView;

    TimeTableViewHolder(TimeTableAdapter adapter){
        this.adapter = adapter;
    }
}
