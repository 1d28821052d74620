/*
 * Caches the member-name TextView of one recycled row, so CareMemberAdapter's getView can refill
 * it without another findViewById.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class CareMemberHolder2 {
    final CareMemberAdapter adapter;

    CareMemberHolder2(final CareMemberAdapter adapter) {
        this.adapter = adapter;
    }

    TextView nameText;
}
