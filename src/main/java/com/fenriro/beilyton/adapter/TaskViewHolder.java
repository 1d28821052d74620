/*
 * Caches the four text views of one task row, including the admin view that getView may hide.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class TaskViewHolder
{
  TextView adminView;
  TextView targetTimeView;
  TextView titleView;
  TextView descriptionView;
  final TaskInfoAdapter owner;

  TaskViewHolder(TaskInfoAdapter owner)
  {
    this.owner = owner;
  }
}
