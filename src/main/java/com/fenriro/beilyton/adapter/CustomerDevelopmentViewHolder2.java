/*
 * Holds the five text views of one customer development row, plus the adapter that created it, and
 * is kept in the row's tag.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class CustomerDevelopmentViewHolder2
{

    final CustomerDevelopmentAdapter4 adapter;
    TextView nameView;
    TextView dateView;
    TextView remarkView;
    TextView ageView;
    TextView reasonView;

    CustomerDevelopmentViewHolder2(CustomerDevelopmentAdapter4 adapter)
    {
        this.adapter = adapter;
    }
}
