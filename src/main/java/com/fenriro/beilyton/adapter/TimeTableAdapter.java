/*
 * Lists timetable courses, one row each, showing the course name and its start-to-end time range,
 * and reuses row views through a holder in the tag.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.TimeTableBean;
import com.fenriro.beilyton.utils.DateHelper;

import java.util.List;

public class TimeTableAdapter extends BaseAdapter
{

    private List<TimeTableBean> curriculums;
    private Context context;

    public TimeTableAdapter(Context context, List<TimeTableBean> curriculums)
    {
        this.context = context;
        this.curriculums = curriculums;
    }

    @Override
    public int getCount()
    {
        // The row count follows the list given to the constructor; the adapter keeps that same
        // list object rather than a copy.
        return curriculums.size();
    }

    @Override
    public Object getItem(int position)
    {
        return curriculums.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Ids are positions, so they change when the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        TimeTableViewHolder viewHolder;
        if (convertView == null)
        {
            viewHolder = new TimeTableViewHolder(this);
            // View.inflate with a null root builds the row without the parent's layout params.
            convertView = View.inflate(context, R.layout.item_time_table_course, null);
            viewHolder.nameView = (TextView) convertView
                    .findViewById(R.id.time_table_item_left_name);
            viewHolder.dateView = (TextView) convertView
                    .findViewById(R.id.time_table_item_time_name);
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (TimeTableViewHolder) convertView.getTag();
        }

        viewHolder.nameView.setText(curriculums.get(position).getCurriculumName());
        // DateHelper.formatTimeRange combines the start and end dates into one time range string.
        viewHolder.dateView.setText(DateHelper.formatTimeRange(curriculums.get(position)
                .getStartDate(), curriculums.get(position).getEndDate()));
        return convertView;
    }
}
