/*
 * Keeps the date and amount TextViews of one sale-record row for reuse by the adapter.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class SaleRecordHolder {
    final SaleRecordAdapter adapter;

    SaleRecordHolder(final SaleRecordAdapter adapter) {
        this.adapter = adapter;
    }

    TextView dateText;
    TextView amountText;
}
