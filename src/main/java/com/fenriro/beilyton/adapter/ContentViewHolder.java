/*
 * Holds the views of one ManagerCoachRankAdapter row: an icon, the title, time and amount texts,
 * and the row's container layout, so they are found once per inflated row.
 */
package com.fenriro.beilyton.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ContentViewHolder {
    final ManagerCoachRankAdapter adapter;

    ContentViewHolder(final ManagerCoachRankAdapter adapter) {
        this.adapter = adapter;
    }

    ImageView iconImage;
    TextView titleText;
    TextView timeText;
    TextView amountText;

    RelativeLayout container;   // 容器
}
