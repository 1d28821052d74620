/*
 * Caches the rank, avatar, name and calories views of one ranking row so recycled rows skip
 * repeated lookups.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

import com.fenriro.beilyton.view.CircleImageView;

class WeekRankViewHolder
{
  TextView rankView;
  CircleImageView avatar;
  TextView nameView;
  TextView caloriesView;
  final WeekRankAdapter owner;

  WeekRankViewHolder(WeekRankAdapter owner)
  {
    this.owner = owner;
  }
}
