/*
 * Caches the avatar and the three text views of one customer-development row. getView can then
 * rebind a recycled row without repeating the findViewById lookups.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

import com.fenriro.beilyton.view.CircleImageView;

class CustomerDevelopmentViewHolder3
{
  CircleImageView avatar;
  TextView nameView;
  TextView feedbackView;
  TextView timeView;
  final CustomerDevelopmentAdapter5 owner;

  CustomerDevelopmentViewHolder3(CustomerDevelopmentAdapter5 owner)
  {
    this.owner = owner;
  }
}
