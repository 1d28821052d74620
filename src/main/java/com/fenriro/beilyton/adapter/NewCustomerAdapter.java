/*
 * Lists customer entries, one row each with a name, a remark and a type. getView inflates a row
 * once, caches its views in a NewCustomerViewHolder tag, and on every bind writes the three text
 * fields from the item at that position. setItems replaces the list and asks the list view to
 * redraw.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.TodayMaintainNewCustomerBean;
import com.fenriro.beilyton.utils.ImageLoader;
import com.fenriro.beilyton.view.CircleImageView;

import java.util.List;

public class NewCustomerAdapter extends BaseAdapter {

    private Context context;
    private List<TodayMaintainNewCustomerBean.Success> items;

    private ImageLoader imageLoader;
    private ListView listView;

    public NewCustomerAdapter(Context context, List<TodayMaintainNewCustomerBean.Success> items, ListView listView) {
        this.context = context;
        this.items = items;
        imageLoader = new ImageLoader(context);
        this.listView = listView;
    }

    /**
     * Keeps the given list by reference rather than copying it, then notifies observers so every
     * visible row is rebound.
     */
    public void setItems(List<TodayMaintainNewCustomerBean.Success> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        NewCustomerViewHolder holder;
        if (view == null) {
            // Inflated with no parent, so the root's layout attributes in the item layout are not
            // applied and the list supplies default params.
            view = View.inflate(context, R.layout.content_new_customer, null);
            holder = new NewCustomerViewHolder();
            holder.nameView = (TextView) view.findViewById(R.id.tv_customer_name);
            holder.avatarView = (CircleImageView) view.findViewById(R.id.listview_icon);
            holder.remarkView = (TextView) view.findViewById(R.id.tv_remark);
            holder.typeView = (TextView) view.findViewById(R.id.tv_type);

            view.setTag(holder);
        } else {
            holder = (NewCustomerViewHolder) view.getTag();
        }
        holder.nameView.setText(items.get(i).getCustomerName());

        holder.remarkView.setText(items.get(i).getRemark());
        holder.typeView.setText(items.get(i).getType());

        return view;
    }

}
