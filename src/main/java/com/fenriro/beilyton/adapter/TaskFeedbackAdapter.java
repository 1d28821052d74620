/*
 * Lists task feedback entries, each with a time, remark, name and colored status label. The
 * current row's holder is kept in the holder field, and getStatusLabel both sets statusText and
 * colors that holder's status view, so getView must assign holder before calling it.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.TaskFeedbackListBean;
import com.fenriro.beilyton.utils.DateHelper;

import java.util.List;

public class TaskFeedbackAdapter extends BaseAdapter {

    private Context context;
    private List<TaskFeedbackListBean.TasksEntity> feedbacks;
    /**
     * Shared across calls; it points at the holder of the row currently being bound.
     */
    TaskFeedbackViewHolder holder;
    private String statusText;

    public TaskFeedbackAdapter(Context context, List<TaskFeedbackListBean.TasksEntity> items) {
        this.context = context;
        this.feedbacks = items;
    }

    @Override
    public int getCount() {
        return feedbacks.size();
    }

    @Override
    public Object getItem(int position) {
        return feedbacks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its views are looked up once; a recycled row reuses the holder
        // from its tag.
        if (convertView == null) {
            holder = new TaskFeedbackViewHolder();
            convertView = View.inflate(context, R.layout.item_feedback_list, null);
            holder.timeView = (TextView) convertView.findViewById(R.id.task_feedback_time_view);
            holder.remarkView = (TextView) convertView.findViewById(R.id.task_feedback_remark_view);
            holder.nameView = (TextView) convertView.findViewById(R.id.task_feedback_name_view);
            holder.statusView = (TextView) convertView.findViewById(R.id.task_feedback_status_view);
            convertView.setTag(holder);
        } else {
            holder = (TaskFeedbackViewHolder) convertView.getTag();
        }

        // The feedback time is formatted by DateHelper.formatDate before it is shown.
        holder.timeView.setText(DateHelper.formatDate((feedbacks.get(position).getFeedbackTime())));

        holder.remarkView.setText(feedbacks.get(position).getRemark());

        // The label text reaches the view through the statusText field that this call sets.
        getStatusLabel(feedbacks.get(position).getTpStatus());
        holder.statusView.setText(statusText);

        holder.nameView.setText(feedbacks.get(position).getName());
        return convertView;
    }

    /**
     * Statuses 1 to 4 map to assigned, in progress, completed and closed, each with its own text
     * color; any other value, such as 0, shows awaiting instructions.
     */
    private String getStatusLabel(int status) {
        if (status == 1) {
            statusText = "任务已分配";
            holder.statusView.setTextColor(Color.parseColor("#9FC68E"));
        } else if (status == 2) {
            statusText = "任务执行中";
            holder.statusView.setTextColor(Color.parseColor("#1e90ff"));
        } else if (status == 3) {
            statusText = "任务已完成";
            holder.statusView.setTextColor(Color.parseColor("#8FC31F"));
        } else if (status == 4) {
            statusText = "任务已关闭";
            holder.statusView.setTextColor(Color.parseColor("#FC4242"));
        } else {
            statusText = "任务待指示";
            holder.statusView.setTextColor(Color.parseColor("#ff8b46"));
        }
        return statusText;
    }
}
