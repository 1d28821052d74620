/*
 * Caches the title, amount and date views of one consumption row for ConsumeRecordAdapter.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class ConsumeRecordViewHolder {
    final ConsumeRecordAdapter adapter;
    TextView amount;
    TextView date;
    TextView title;

    ConsumeRecordViewHolder(ConsumeRecordAdapter adapter) {
        this.adapter = adapter;
    }
}
