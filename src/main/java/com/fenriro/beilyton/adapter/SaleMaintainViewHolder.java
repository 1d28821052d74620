/*
 * Caches the single name view of a row for reuse.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

final class SaleMaintainViewHolder  {
    TextView nameView;
}
