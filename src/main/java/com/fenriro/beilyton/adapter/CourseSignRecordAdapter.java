/*
 * Feeds a ListView with course sign-in records, one row per record, showing the project name,
 * member name and remaining count. Each row is inflated once, and a CourseSignRecordHolder stored
 * as the view's tag lets recycled rows be refilled directly. setRecords swaps the whole list and
 * asks the view to redraw.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.CourseSignRecordBean;

import java.util.List;

public class CourseSignRecordAdapter extends BaseAdapter {

    private List<CourseSignRecordBean.Success> records;
    private Context context;

    public CourseSignRecordAdapter(Context context, List<CourseSignRecordBean.Success> records) {
        this.context = context;
        this.records = records;
    }

    /**
     * Stores the given list reference and calls notifyDataSetChanged, so the ListView calls
     * getCount and getView again against the new list.
     */
    public void setRecords(List<CourseSignRecordBean.Success> records) {
        this.records = records;
        notifyDataSetChanged();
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
        CourseSignRecordHolder holder;
        if (convertView == null) {
            holder = new CourseSignRecordHolder(this);
            convertView = View.inflate(context, R.layout.item_course_sign_record, null);
            holder.projectText = (TextView) convertView.findViewById(R.id.tv_project_name);
            holder.memberText = (TextView) convertView.findViewById(R.id.tv_member_name);
            holder.remainingText = (TextView) convertView.findViewById(R.id.tv_remaining);
            convertView.setTag(holder);
        } else {
            holder = (CourseSignRecordHolder) convertView.getTag();
        }
        holder.projectText.setText(records.get(position).getProjectName());
        holder.memberText.setText(records.get(position).getMemberName());
        // Counts of 10 or fewer show in red and larger counts in gray. For example, 10 is red and
        // 11 is gray. Both branches set a color because a recycled view keeps the color of its
        // previous row.
        if (records.get(position).getRemainingNumber() <= 10) {
            holder.remainingText.setTextColor(context.getResources().getColor(R.color.LightRed));
        } else {
            holder.remainingText.setTextColor(context.getResources().getColor(R.color.LightGray2));
        }
        // Appending an empty string turns the number into text. If the value were passed to
        // setText as an int, that overload would treat it as a string resource id.
        holder.remainingText.setText(records.get(position).getRemainingNumber() + "");
        return convertView;
    }
}
