/*
 * Caches one customer row's name, avatar, remark and type views for reuse.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

import com.fenriro.beilyton.view.CircleImageView;

final class NewCustomerViewHolder {

    TextView nameView;

    CircleImageView avatarView;

    TextView remarkView;

    TextView typeView;
}
