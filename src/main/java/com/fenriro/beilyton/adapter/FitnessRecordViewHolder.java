/*
 * Caches the two layouts and five text views of one fitness record row, plus its adapter, so
 * getView avoids repeated findViewById lookups.
 */
package com.fenriro.beilyton.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class FitnessRecordViewHolder
{
    final FitnessRecordAdapter adapter;
    LinearLayout markerLayout;
    TextView dateView;
    TextView timeView;
    LinearLayout colorLayout;
    TextView nameView;
    TextView countView;
    TextView caloriesView;

    FitnessRecordViewHolder(FitnessRecordAdapter adapter){
        this.adapter = adapter;
    }
}
