/*
 * Keeps the name and detail TextViews of a sport-calorie row, so recycled rows are refilled
 * directly.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class SportCalorieHolder {

    final SportCalorieAdapter adapter;

    SportCalorieHolder(final SportCalorieAdapter adapter) {
        this.adapter = adapter;
    }

    TextView nameText;
    TextView detailText;
}
