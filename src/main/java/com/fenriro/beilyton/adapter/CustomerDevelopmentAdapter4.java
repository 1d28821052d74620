/*
 * Shows a list of customer development entries, one row per bean, and reuses row views through a
 * holder stored in each view's tag. Each row shows the name, date, remark and age, plus a fitness
 * reason with its quotes and commas cleaned out.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.CustomerDevelopmentInfoBean;

import java.util.List;

public class CustomerDevelopmentAdapter4 extends BaseAdapter
{

    private List<CustomerDevelopmentInfoBean.SuccessEntity> items;
    private Context context;

    public CustomerDevelopmentAdapter4(Context context, List<CustomerDevelopmentInfoBean.SuccessEntity> items)
    {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        CustomerDevelopmentViewHolder2 viewHolder;

        // A new row is inflated and its five text views are looked up once; a recycled row takes
        // them from its tag instead.
        if (convertView == null)
        {
            viewHolder = new CustomerDevelopmentViewHolder2(this);
            convertView = View.inflate(context, R.layout.item_customer_develop, null);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id
                    .customer_development_item_name_view);
            viewHolder.dateView = (TextView) convertView.findViewById(R.id
                    .customer_development_item_date_view);
            viewHolder.remarkView = (TextView) convertView.findViewById(R.id
                    .customer_development_item_reamarks_view);
            viewHolder.ageView = (TextView) convertView.findViewById(R.id
                    .customer_development_item_age_view);
            viewHolder.reasonView = (TextView) convertView.findViewById(R.id
                    .customer_development_item_reason_view);
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (CustomerDevelopmentViewHolder2) convertView.getTag();
        }

        viewHolder.nameView.setText(items.get(position).getCustomerName());
        viewHolder.dateView.setText(items.get(position).getCreateDate());
        viewHolder.remarkView.setText(items.get(position).getRemark());
        // Appending an empty string turns the age into text; an int passed straight to setText
        // would be read as a string resource id.
        viewHolder.ageView.setText(items.get(position).getCustomerAge() + "");
        String reason = items.get(position).getFitnessReason();
        if (reason != null)
        {
            // Double quotes are removed and each comma becomes two spaces, so "run","swim" is
            // shown as run  swim.
            reason = reason.replace("\"", "");
            reason = reason.replace(",", "  ");
            viewHolder.reasonView.setText(reason);
        }
        else
        {
            // Clearing the text keeps a recycled row from still showing the previous item's
            // reason.
            viewHolder.reasonView.setText("");
        }

        return convertView;
    }
}
