/*
 * Caches a ranking row's three text views, its medal icon and its background layout.
 */
package com.fenriro.beilyton.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class SaleRankViewHolder {
    TextView rankView;
    TextView nameView;
    TextView valueView;
    ImageView rankIconView;
    RelativeLayout rowLayout;
}
