/*
 * Caches the title and subtitle views of one row for MaintainOldMemberAdapter.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class ItemHolder {

    final MaintainOldMemberAdapter adapter;

    TextView titleView;

    TextView subtitleView;

    ItemHolder(MaintainOldMemberAdapter adapter) {
        this.adapter = adapter;
    }
}
