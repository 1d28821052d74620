/*
 * Caches the start and end time views of one sign record row.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

final class PersonalSignViewHolder {
    TextView startTimeView;
    TextView endTimeView;
}
