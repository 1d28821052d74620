/*
 * Lists customer-development records, one row each, with the customer name, remark and creation
 * date. A LayoutInflater fetched once in the constructor inflates each new row. A
 * CustomerDevelopmentHolder kept in the view's tag lets recycled rows be refilled without new
 * lookups.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.CustomerDevelopmentInfoBean;

import java.util.List;

public class CustomerDevelopmentAdapter extends BaseAdapter {

    private List<CustomerDevelopmentInfoBean.SuccessEntity> records;
    private Context context;
    private LayoutInflater inflater;

    public CustomerDevelopmentAdapter(Context context, List<CustomerDevelopmentInfoBean.SuccessEntity> records) {
        this.context = context;
        this.records = records;
        // The inflater comes from the context's system service, so the context must be non-null
        // when the adapter is built.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CustomerDevelopmentHolder holder;
        if (convertView == null) {
            holder = new CustomerDevelopmentHolder(this);
            // Inflating with a null parent means the layout params on the item layout's root are
            // not applied by the inflater.
            convertView = inflater.inflate(R.layout.item_customer_development, null);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_customer_name);
            holder.remarkText = (TextView) convertView.findViewById(R.id.tv_remark);
            holder.dateText = (TextView) convertView.findViewById(R.id.tv_date);
            holder.extraText = (TextView) convertView.findViewById(R.id.tv_extra);
            convertView.setTag(holder);
        } else {
            holder = (CustomerDevelopmentHolder) convertView.getTag();
        }
        holder.nameText.setText(records.get(position).getCustomerName());
        holder.remarkText.setText(records.get(position).getRemark());
        holder.dateText.setText(records.get(position).getCreateDate());
        // The extra field is hidden on every bind, including recycled rows. INVISIBLE, unlike
        // GONE, keeps its space in the layout, so rows keep the same shape.
        holder.extraText.setVisibility(View.INVISIBLE);
        return convertView;
    }
}
