/*
 * Caches the avatar, name and price views of one sale row; the holder is stored as the row view's
 * tag.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

import com.fenriro.beilyton.view.CircleImageView;

class SaleRecordViewHolder {
    final SaleRecordAdapter2 adapter;

    // 头像
    CircleImageView avatarView;
    TextView  userNameView;
    TextView  priceView;
    SaleRecordViewHolder(SaleRecordAdapter2 adapter) {
        this.adapter = adapter;
    }
}
