/*
 * Click handler for a timetable row's feedback button. It reads the row position from the button's
 * tag and forwards it to the adapter's listener, if one is set.
 */
package com.fenriro.beilyton.adapter;

import android.view.View;

class FeedbackButtonClickListener
  implements View.OnClickListener
{
  final TimeTableAdapter2 adapter;

  FeedbackButtonClickListener(TimeTableAdapter2 adapter)
  {
    this.adapter = adapter;
  }
  @Override
  public void onClick(View v) {
    int position = (Integer)v.getTag();
    if (this.adapter.listener != null)
      this.adapter.listener.onItemButtonClick(position);
  }
}
