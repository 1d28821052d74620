/*
 * Lists fitness records as timeline rows. Records whose isFirst is true get a colored block from a
 * four-color cycle, a visible date marker and dark text; the other records get a plain blue block,
 * a hidden marker and lighter text. setRecords swaps the backing list and refreshes the view, and
 * getView binds the date, time, name, duration and calories through a holder kept in the row's
 * tag.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.FitnessRecord;
import com.fenriro.beilyton.utils.DateHelper;

import java.util.List;

public class FitnessRecordAdapter extends BaseAdapter
{

    /**
     * Colors are picked by record index modulo 4, so index 5 uses the second entry.
     */
    private int[] colorIds = {R.color.blue1, R.color.blue2, R.color.blue3, R.color.blue4};
    private LayoutInflater inflater;
    private List<FitnessRecord> records;
    private Context context;

    public FitnessRecordAdapter(Context context, List<FitnessRecord> records)
    {
        this.context = context;
        this.records = records;
        // The inflater is fetched once here and reused for every row.
        this.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    public void setRecords(List<FitnessRecord> records)
    {
        this.records = records;
        // Without this call the list view would keep showing rows built from the old list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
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
        FitnessRecordViewHolder viewHolder;
        if (convertView == null)
        {
            viewHolder = new FitnessRecordViewHolder(this);
            // Inflating against the parent without attaching lets the row keep the layout params
            // from its XML.
            convertView = inflater.inflate(R.layout.item_fitness_record, parent, false);
            viewHolder.dateView = (TextView) convertView
                    .findViewById(R.id.fitness_record_item_date_name);
            viewHolder.timeView = (TextView) convertView
                    .findViewById(R.id.fitness_record_item_time_name);
            viewHolder.nameView = (TextView) convertView
                    .findViewById(R.id.fitness_record_item_type_name);
            viewHolder.countView = (TextView) convertView
                    .findViewById(R.id.fitness_record_item_count_time_name);
            viewHolder.caloriesView = (TextView) convertView
                    .findViewById(R.id.fitness_record_item_calories_name);
            viewHolder.colorLayout = (LinearLayout) convertView
                    .findViewById(R.id.fitness_record_item_color);
            viewHolder.markerLayout = (LinearLayout) convertView
                    .findViewById(R.id.fitness_record_item_date_layout);
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (FitnessRecordViewHolder) convertView.getTag();
        }
        if (records.get(position).isFirst())
        {
            // Example: a getIndex() of 6 gives 6 % 4 = 2, which picks blue3.
            int index = records.get(position).getIndex() % 4;
            viewHolder.colorLayout.setBackgroundColor(context.getResources().getColor(colorIds[index]));
            // Both branches set the same five properties, so a recycled row never keeps the
            // styling of the record it showed before.
            viewHolder.markerLayout.setVisibility(View.VISIBLE);
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.text_color_1));
            viewHolder.countView.setTextColor(context.getResources().getColor(R.color.text_color_1));
            viewHolder.caloriesView.setTextColor(context.getResources().getColor(R.color.text_color_1));
        }
        else
        {
            viewHolder.colorLayout.setBackgroundColor(context.getResources().getColor(R.color.blue5));
            // INVISIBLE rather than GONE keeps the marker's space, so these rows stay aligned with
            // the marked ones.
            viewHolder.markerLayout.setVisibility(View.INVISIBLE);
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.text_color_4));
            viewHolder.countView.setTextColor(context.getResources().getColor(R.color.text_color_4));
            viewHolder.caloriesView.setTextColor(context.getResources().getColor(R.color.text_color_4));
        }
        // The date text and the time text both come from the record's create date, formatted two
        // ways by DateHelper.
        viewHolder.dateView.setText(DateHelper.formatDayOfMonth(records.get(position).getCreateDate()));
        viewHolder.timeView.setText(DateHelper.formatMonthDay(records.get(position).getCreateDate()));
        viewHolder.nameView.setText(records.get(position).getName());
        // The duration gets a minutes suffix and the calories get a calorie suffix; the
        // concatenation also turns the numbers into text.
        viewHolder.countView.setText(records.get(position).getCount() + "分钟");
        viewHolder.caloriesView.setText(records.get(position).getCalories() + "卡");

        return convertView;
    }
}
