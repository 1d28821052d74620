/*
 * Shows consumption records, one row per ConsumeRecordBean.Success, with its name, cash amount and
 * creation date. A row is inflated once, keeps its views in a ConsumeRecordViewHolder tag and is
 * refilled on each bind. setItems replaces the backing list and triggers a redraw.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.ConsumeRecordBean;
import com.fenriro.beilyton.utils.DateHelper;

import java.util.List;

public class ConsumeRecordAdapter extends BaseAdapter{




    private Context context;
    private List<ConsumeRecordBean.Success> items;
    private LayoutInflater inflater;


    public ConsumeRecordAdapter(Context context,List<ConsumeRecordBean.Success>items)
    {
        this.context=context;
        this.items=items;
        this.inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * Holds the list by reference; getCount and getView read it directly, so it must not be null.
     */
    public void setItems(List<ConsumeRecordBean.Success> items)
    {
        this.items=items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ConsumeRecordViewHolder holder;

        if(convertView==null)
        {
            holder=new ConsumeRecordViewHolder(this);
            // Passing the parent without attaching gives the row the parent's layout params and
            // leaves attaching to the list view.
            convertView=inflater.inflate(R.layout.list_item_consume_record, parent, false);
            holder.title=(TextView)convertView.findViewById(R.id.txt_consume_title);
            holder.amount=(TextView)convertView.findViewById(R.id.txt_consume_amount);
            holder.date=(TextView)convertView.findViewById(R.id.txt_consume_date);
            convertView.setTag(holder);
        }
        else
            holder=(ConsumeRecordViewHolder)convertView.getTag();


        holder.title.setText(items.get(position).getName());
        // The amount is shown exactly as the bean returns it, after a currency sign; no rounding
        // or formatting happens here.
        holder.amount.setText("¥"+items.get(position).getTotalCashConsumed());
        // The creation date becomes display text through DateHelper.formatDate.
        holder.date.setText(DateHelper.formatDate(items.get(position).getCreateDate()));

        return convertView;
    }


}
