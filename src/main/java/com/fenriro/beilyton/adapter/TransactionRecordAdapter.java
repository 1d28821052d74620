/*
 * List adapter for transaction records that shows each sale price with a ¥ prefix and a creation
 * date. The date format depends on the type given at construction. Row views are inflated against
 * the parent without attaching, and their price and date views are cached in a
 * TransactionRecordViewHolder on the view tag.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.bean.TransactionRecordInfoBean;
import com.fenriro.beilyton.utils.DateHelper;

import java.util.List;

public class TransactionRecordAdapter extends BaseAdapter
{
  private Context context;
  private List<TransactionRecordInfoBean.Success> records;
  private LayoutInflater inflater;
  /**
   * Fixed at construction. The value 3 selects the year-month date format, and any other value
   * selects the full date format.
   */
  private int type;

  public TransactionRecordAdapter(Context context, List<TransactionRecordInfoBean.Success> records, int type)
  {
    this.type = type;
    this.context = context;
    this.records = records;
    this.inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
  }

  @Override
  public int getCount()
  {
    return this.records.size();
  }

  @Override
  public Object getItem(int position)
  {
    return this.records.get(position);
  }

  @Override
  public long getItemId(int position)
  {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    TransactionRecordViewHolder holder = null;
    if (convertView == null) {
      holder = new TransactionRecordViewHolder(this);
      // Passing the parent with attachToRoot false gives the row layout parameters suited to the
      // list without adding it to the list here.
      convertView = this.inflater.inflate(2130968817, parent, false);
      holder.priceView = ((TextView)convertView.findViewById(2131493544));
      holder.dateView = ((TextView)convertView.findViewById(2131493557));
      convertView.setTag(holder);
    } else {
      holder = (TransactionRecordViewHolder)convertView.getTag();
    }
    // The price is concatenated as-is, so a sale price of 12.5 shows as ¥12.5.
    holder.priceView.setText("¥" + this.records.get(position).getSalePrice());
    if (this.type == 3)
      holder.dateView.setText(DateHelper.formatYearMonth(this.records.get(position).getCreateDate()));
    else {
      holder.dateView.setText(DateHelper.formatDate(this.records.get(position).getCreateDate()));
    }
    return convertView;
  }
}
