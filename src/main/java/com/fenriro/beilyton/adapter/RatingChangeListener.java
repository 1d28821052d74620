/*
 * Copies each rating bar's new value into the matching environment, course or service score on
 * ServiceCommentAdapter, choosing the field by the bar's view id. FeedbackSubmitListener later
 * reads these scores when the feedback is submitted.
 */
package com.fenriro.beilyton.adapter;

import android.widget.RatingBar;

class RatingChangeListener
  implements RatingBar.OnRatingBarChangeListener
{
  final ServiceCommentAdapter owner;

  public RatingChangeListener(ServiceCommentAdapter owner, FeedbackViewHolder holder)
  {
    this.owner = owner;
    this.holder = holder;
  }
  private FeedbackViewHolder holder;
  @Override
  public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    // Bars with any other id leave all three scores unchanged.
    switch (ratingBar.getId()) {
    case 2131493808:
      this.owner.environmentScore = rating;
      break;
    case 2131493809:
      this.owner.courseScore = rating;
      break;
    case 2131493810:
      this.owner.serviceScore = rating;
    }
  }
}
