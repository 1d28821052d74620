/*
 * Holds a daily-sale row's name, price and project texts and its circular avatar, so getChildView
 * can refill recycled rows.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

import com.fenriro.beilyton.view.CircleImageView;

class DailySaleHolder {
    final DailySaleAdapter adapter;

    DailySaleHolder(final DailySaleAdapter adapter) {
        this.adapter = adapter;
    }

    TextView nameText;
    TextView priceText;
    TextView projectText;
    CircleImageView avatar;
}
