/*
 * Caches the course name and date range text views, the status icon and the feedback button of one
 * timetable row for reuse.
 */
package com.fenriro.beilyton.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class TimeTableViewHolder2
{
  TextView courseNameView;
  TextView dateRangeView;
  ImageView statusIcon;
  Button feedbackButton;
  final TimeTableAdapter2 adapter;

  TimeTableViewHolder2(TimeTableAdapter2 adapter)
  {
    this.adapter = adapter;
  }
}
