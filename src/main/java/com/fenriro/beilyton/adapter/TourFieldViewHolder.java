/*
 * Caches the title, time and message text views of one tour-field record row.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class TourFieldViewHolder
{
  TextView titleView;
  TextView timeView;
  TextView messageView;
  final TourFieldRecordAdapter owner;

  TourFieldViewHolder(TourFieldRecordAdapter owner)
  {
    this.owner = owner;
  }
}
