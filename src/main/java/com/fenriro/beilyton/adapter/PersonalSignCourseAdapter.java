/*
 * Lists personal sign records, one row per record with a start time and an end time. Rows are
 * recycled through a PersonalSignViewHolder tag, and each bind formats both times with
 * DateHelper.formatMonthDayTime. setItems swaps the list and triggers a redraw.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.PersonalSignCourseRecordBean;
import com.fenriro.beilyton.utils.DateHelper;

import java.util.List;

public class PersonalSignCourseAdapter extends BaseAdapter {

    private Context context;
    private List<PersonalSignCourseRecordBean.Success> items;


    public PersonalSignCourseAdapter(Context context,
                                     List<PersonalSignCourseRecordBean.Success> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Keeps the given list by reference; later changes to it show only after another
     * notifyDataSetChanged.
     */
    public void setItems(List<PersonalSignCourseRecordBean.Success> items) {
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
        PersonalSignViewHolder holder;
        if (view == null) {
            holder = new PersonalSignViewHolder();
            // Inflated without a parent; the holder lookups happen only once per new row.
            view = View.inflate(context, R.layout.content_personal_sign_course, null);
            holder.startTimeView = (TextView) view.findViewById(R.id.tv_start_time);
            holder.endTimeView = (TextView) view.findViewById(R.id.tv_end_time);
            view.setTag(holder);
        } else {
            holder = (PersonalSignViewHolder) view.getTag();
        }
        // Both times are written on every bind, so a recycled row never keeps another record's
        // times.
        holder.startTimeView.setText(DateHelper.formatMonthDayTime(items.get(i).getStartTime()));
        holder.endTimeView.setText(DateHelper.formatMonthDayTime(items.get(i).getEndTime()));
        return view;
    }

}
