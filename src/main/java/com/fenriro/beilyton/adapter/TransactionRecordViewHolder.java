/*
 * Caches the price and date text views of one transaction record row.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class TransactionRecordViewHolder
{
  TextView priceView;
  TextView dateView;
  final TransactionRecordAdapter owner;

  TransactionRecordViewHolder(TransactionRecordAdapter owner)
  {
    this.owner = owner;
  }
}
