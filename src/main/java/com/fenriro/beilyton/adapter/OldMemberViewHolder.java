/*
 * Holds the avatar and the three text views of one old-member row so a recycled row can be rebound
 * without looking them up again.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

import com.fenriro.beilyton.view.CircleImageView;

class OldMemberViewHolder
{
  CircleImageView avatar;
  TextView nameView;
  TextView feedbackView;
  TextView timeView;
  final OldMemberAdapter owner;

  OldMemberViewHolder(OldMemberAdapter owner)
  {
    this.owner = owner;
  }
}
