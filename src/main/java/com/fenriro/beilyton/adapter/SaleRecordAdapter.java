/*
 * Lists sale records as rows showing a date and an amount, and reuses row views through a
 * SaleRecordHolder kept in the tag. The date mode fixed at construction decides how each record's
 * creation date is formatted.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.CoachSaleRecordNewBean;
import com.fenriro.beilyton.utils.DateHelper;

import java.util.List;

public class SaleRecordAdapter extends BaseAdapter {

    private List<CoachSaleRecordNewBean.Success> records;
    private Context context;
    private int dateMode;   // 3 formats the date with the month format

    public SaleRecordAdapter(Context context, List<CoachSaleRecordNewBean.Success> records, int dateMode) {
        this.records = records;
        this.context = context;
        this.dateMode = dateMode;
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
        SaleRecordHolder holder;
        if (convertView == null) {
            holder = new SaleRecordHolder(this);
            convertView = View.inflate(context, R.layout.item_sale_record, null);
            holder.dateText = (TextView) convertView.findViewById(R.id.tv_date);
            holder.amountText = (TextView) convertView.findViewById(R.id.tv_price);
            convertView.setTag(holder);
        } else {
            holder = (SaleRecordHolder) convertView.getTag();
        }

        // Mode 3 uses DateHelper.formatYearMonth. Every other value falls through to formatDate,
        // so no mode value is rejected.
        if (dateMode == 3) {
            holder.dateText.setText(DateHelper.formatYearMonth(records.get(position).getCreateDate()));
        } else {
            holder.dateText.setText(DateHelper.formatDate(records.get(position).getCreateDate()));
        }
        // Concatenating an empty string makes the amount into text. This avoids setText's int
        // overload, which expects a resource id.
        holder.amountText.setText(records.get(position).getAmount() + "");
        return convertView;
    }
}
