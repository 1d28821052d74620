/*
 * Caches the name, type and phone views of one customer row.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

final class CustomerDevelopmentViewHolder {
    TextView nameView;//姓名
    TextView typeView;//类型（内/外场）
    TextView phoneView;//手机号
}
