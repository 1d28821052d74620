/*
 * Keeps the four TextViews of a customer-development row, so recycled rows skip findViewById. The
 * adapter keeps the extra text hidden.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class CustomerDevelopmentHolder {
    final CustomerDevelopmentAdapter adapter;

    CustomerDevelopmentHolder(final CustomerDevelopmentAdapter adapter) {
        this.adapter = adapter;
    }

    TextView nameText;
    TextView remarkText;
    TextView dateText;
    TextView extraText;
}
