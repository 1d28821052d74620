/*
 * List adapter that shows tour-field records as rows of title, creation time and message. Each
 * value is copied straight from the record bean with no formatting. Rows are inflated once and
 * their text views cached in a TourFieldViewHolder on the view tag. setRecords swaps the backing
 * list and triggers a redraw.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.bean.TourFieldRecordBean;

import java.util.List;

public class TourFieldRecordAdapter extends BaseAdapter
{
  private Context context;
  private List<TourFieldRecordBean> records;

  public TourFieldRecordAdapter(Context context, List<TourFieldRecordBean> records)
  {
    this.context = context;
    this.records = records;
  }

  /**
   * The new list is kept by reference, and the list is redrawn at once.
   */
  public void setRecords(List<TourFieldRecordBean> records) {
    this.records = records;
    notifyDataSetChanged();
  }

  @Override
  public int getCount()
  {
    return this.records.size();
  }

  @Override
  public Object getItem(int i)
  {
    return this.records.get(i);
  }

  @Override
  public long getItemId(int i)
  {
    return i;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent)
  {
    TourFieldViewHolder holder = null;
    if (view == null) {
      holder = new TourFieldViewHolder(this);
      view = View.inflate(this.context, 2130968815, null);
      holder.titleView = ((TextView)view.findViewById(2131493392));
      holder.timeView = ((TextView)view.findViewById(2131493558));
      holder.messageView = ((TextView)view.findViewById(2131493007));
      view.setTag(holder);
    } else {
      holder = (TourFieldViewHolder)view.getTag();
    }

    // All three texts are set on each bind, which overwrites whatever a recycled row showed
    // before.
    holder.titleView.setText(this.records.get(position).getTittle());
    holder.timeView.setText(this.records.get(position).getCreateTime());
    holder.messageView.setText(this.records.get(position).getMessage());
    return view;
  }
}
