/*
 * Caches the name and calorie text views of one row, plus the adapter that owns it.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class TodaySportViewHolder
{
    final TodaySportAdapter adapter;
    TextView nameView;
    TextView caloriesView;


    TodaySportViewHolder(TodaySportAdapter adapter){
        this.adapter = adapter;
    }
}
