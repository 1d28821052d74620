/*
 * Lists today's fitness records as name and calorie pairs in the item_ecg_detail row layout, and
 * reuses rows through a holder in each view's tag.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.TodaySportDataBean;

import java.util.List;

public class TodaySportAdapter extends BaseAdapter
{

    private Context context;
    private LayoutInflater inflater;
    private List<TodaySportDataBean.TodayFitnessRecord> records;

    public TodaySportAdapter(Context context, List<TodaySportDataBean.TodayFitnessRecord> records)
    {
        this.context = context;
        this.records = records;
        // The inflater is fetched once in the constructor and reused for every row.
        this.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount()
    {
        // The row count follows the list given to the constructor.
        return records.size();
    }

    @Override
    public Object getItem(int position)
    {
        return records.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        TodaySportViewHolder viewHolder;
        if (convertView == null)
        {
            viewHolder = new TodaySportViewHolder(this);
            // Inflating with the parent but without attaching keeps the layout params declared in
            // the row XML.
            convertView = inflater.inflate(R.layout.item_ecg_detail, parent, false);
            viewHolder.nameView = (TextView) convertView
                    .findViewById(R.id.today_sport_item_key);
            viewHolder.caloriesView = (TextView) convertView
                    .findViewById(R.id.today_sport_item_value);
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (TodaySportViewHolder) convertView.getTag();
        }

        viewHolder.nameView.setText(records.get(position).getName());
        // The calorie value gets a calorie suffix, and the concatenation makes it text; an int
        // passed straight to setText would be read as a resource id.
        viewHolder.caloriesView.setText(records.get(position).getCalories() + "卡");
        return convertView;
    }
}
