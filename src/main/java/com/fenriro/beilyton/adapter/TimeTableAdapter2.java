/*
 * List adapter for timetable entries that shows each course name and its start-to-end date range.
 * Each row also shows either a status icon or a feedback button, depending on the entry's feedback
 * status. Every feedback button carries its row position as its tag. A FeedbackButtonClickListener
 * reads that tag and passes it to the OnItemButtonClickListener given at construction.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenriro.beilyton.bean.TimeTableBean;
import com.fenriro.beilyton.utils.DateHelper;

import java.util.List;

public class TimeTableAdapter2 extends BaseAdapter
{
  private Context context;
  private List<TimeTableBean> timeTables;
  /**
   * Package-visible so that FeedbackButtonClickListener can reach it. It may be null, in which
   * case button clicks do nothing.
   */
  OnItemButtonClickListener listener;

  public TimeTableAdapter2(Context context, List<TimeTableBean> timeTables, OnItemButtonClickListener listener)
  {
    this.context = context;
    this.timeTables = timeTables;
    this.listener = listener;
  }

  @Override
  public int getCount()
  {
    return this.timeTables.size();
  }

  @Override
  public Object getItem(int i)
  {
    return this.timeTables.get(i);
  }

  @Override
  public long getItemId(int i)
  {
    return i;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent)
  {
    TimeTableViewHolder2 holder = null;
    if (view == null) {
      holder = new TimeTableViewHolder2(this);
      view = View.inflate(this.context, 2130968813, null);
      holder.courseNameView = ((TextView)view.findViewById(2131493724));
      holder.dateRangeView = ((TextView)view.findViewById(2131493727));
      holder.statusIcon = ((ImageView)view.findViewById(2131493812));
      holder.feedbackButton = ((Button)view.findViewById(2131493813));
      view.setTag(holder);
    } else {
      holder = (TimeTableViewHolder2)view.getTag();
    }

    holder.courseNameView.setText(this.timeTables.get(position).getCurriculumName());
    holder.dateRangeView.setText(DateHelper.formatTimeRange(this.timeTables.get(position).getStartDate(), this.timeTables.get(position).getEndDate()));

    // feedback not given yet: show the button instead of the done icon
    if (this.timeTables.get(position).getFeedbackStatus() == 0)
    {
      holder.statusIcon.setVisibility(View.GONE);
      holder.feedbackButton.setVisibility(View.VISIBLE);
    } else {
      // Every status other than 0 shows the icon and hides the button. Both visibilities are set
      // on each bind because row views are reused.
      holder.statusIcon.setVisibility(View.VISIBLE);
      holder.feedbackButton.setVisibility(View.GONE);
    }
    // The tag is refreshed on every bind because a recycled button may still carry its old
    // position. For example, a view first used for row 2 and then reused for row 9 must report 9.
    holder.feedbackButton.setTag(position);

    // A new listener object is created on each bind; each one only forwards to this adapter's
    // listener.
    holder.feedbackButton.setOnClickListener(new FeedbackButtonClickListener(this));

    return view;
  }
}
