/*
 * Caches the two text views, the three rating bars and the submit button of a
 * ServiceCommentAdapter feedback row so they can be reused across binds.
 */
package com.fenriro.beilyton.adapter;

import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

class FeedbackViewHolder
{
  TextView textOne;
  TextView textTwo;
  RatingBar ratingBarOne;
  RatingBar ratingBarTwo;
  RatingBar ratingBarThree;
  Button submitButton;
  final ServiceCommentAdapter owner;

  FeedbackViewHolder(ServiceCommentAdapter owner)
  {
    this.owner = owner;
  }
}
