/*
 * Caches the views of one customer development row; the holder is created when the row is inflated
 * and stored as its tag for reuse.
 */
package com.fenriro.beilyton.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 客户viewholder
 */
class CustomerViewHolder {

  final CustomerDevelopmentAdapter2 adapter;

  //姓名
  TextView nameView;
  //备注
  TextView remarkView;
  //标签
  TextView typeView;
  //日期
  TextView dateView;
  //是否维护
  TextView statusView;

  ImageView statusIcon;

  CustomerViewHolder(CustomerDevelopmentAdapter2 adapter) {
    this.adapter = adapter;
  }
}
