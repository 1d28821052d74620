/*
 * List adapter that shows customer-development entries as rows with a fixed avatar, the customer
 * name, the feedback text and a formatted update time. Rows use the view-holder pattern: a row
 * view is inflated once, its child views are cached in a CustomerDevelopmentViewHolder3 stored as
 * the view tag, and later binds reuse that holder. setCustomers swaps the backing list and asks
 * the list to redraw.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.bean.CustomerDevelopmentInfoBean;
import com.fenriro.beilyton.utils.DateHelper;
import com.fenriro.beilyton.view.CircleImageView;

import java.util.List;

public class CustomerDevelopmentAdapter5 extends BaseAdapter
{
  private Context context;
  private List<CustomerDevelopmentInfoBean.SuccessEntity> customers;
  private LayoutInflater inflater;

  public CustomerDevelopmentAdapter5(Context context, List<CustomerDevelopmentInfoBean.SuccessEntity> customers)
  {
    this.context = context;
    this.customers = customers;
    this.inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
  }

  /**
   * Keeps the passed list by reference and redraws at once; a null list would make getCount throw
   * on the next layout.
   */
  public void setCustomers(List<CustomerDevelopmentInfoBean.SuccessEntity> customers) {
    this.customers = customers;
    notifyDataSetChanged();
  }

  @Override
  public int getCount()
  {
    return this.customers.size();
  }

  @Override
  public Object getItem(int position)
  {
    return this.customers.get(position);
  }

  @Override
  public long getItemId(int position)
  {
    // The position doubles as the id, so ids do not follow an entry when the list is replaced.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    CustomerDevelopmentViewHolder3 holder = null;
    if (convertView == null) {
      holder = new CustomerDevelopmentViewHolder3(this);
      convertView = this.inflater.inflate(2130968793, null);
      holder.avatar = ((CircleImageView)convertView.findViewById(2131493233));
      holder.nameView = ((TextView)convertView.findViewById(2131493004));
      holder.feedbackView = ((TextView)convertView.findViewById(2131493306));
      holder.timeView = ((TextView)convertView.findViewById(2131493773));
      convertView.setTag(holder);
    } else {
      holder = (CustomerDevelopmentViewHolder3)convertView.getTag();
    }
    // The same drawable is set on every row, so no per-customer picture is ever loaded here.
    holder.avatar.setImageResource(2130837765);
    holder.nameView.setText(this.customers.get(position).getCustomerName());
    holder.feedbackView.setText(this.customers.get(position).getFeedback());
    // When formatDate returns null, the time view is cleared so a recycled row does not keep the
    // previous customer's time.
    if (DateHelper.formatDate(this.customers.get(position).getUpdateTime()) != null)
      holder.timeView.setText(DateHelper.formatDate(this.customers.get(position).getUpdateTime()));
    else {
      holder.timeView.setText("");
    }
    return convertView;
  }
}
