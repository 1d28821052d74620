/*
 * Shows manager check-task feedback entries in a list, one row per entry with a name, a colored
 * status, a feedback date and a remark. Rows are recycled through a CheckTaskViewHolder kept in
 * the view tag. Every bind rewrites all four views, so no text or color from a previous entry
 * survives. setItems swaps the backing list and triggers a redraw.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.MangerCheckTeskFeedBean;
import com.fenriro.beilyton.utils.DateHelper;

import java.util.List;

public class ManagerCheckTaskAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private Context context;
    private List<MangerCheckTeskFeedBean.Success> items;

    public ManagerCheckTaskAdapter(Context context, List<MangerCheckTeskFeedBean.Success> items) {
        this.context = context;
        this.items = items;
        // Obtained once from the context and used to inflate every new row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setItems(List<MangerCheckTeskFeedBean.Success> items) {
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
        CheckTaskViewHolder holder;
        if (view == null) {
            holder = new CheckTaskViewHolder();
            // Inflating against the parent without attaching gives the row the layout params
            // declared in the item layout.
            view = inflater.inflate(R.layout.item_check_task, viewGroup, false);
            holder.nameView = (TextView) view.findViewById(R.id.tv_customer_name);
            holder.statusView = (TextView) view.findViewById(R.id.status);
            holder.dateView = (TextView) view.findViewById(R.id.date);
            holder.remarkView = (TextView) view.findViewById(R.id.remark);
            view.setTag(holder);
        } else {
            holder = (CheckTaskViewHolder) view.getTag();
        }

        holder.nameView.setText(items.get(i).getName());

        //设置任务的状态
        if (items.get(i).getTpStatus() == 1) {
            holder.statusView.setText("已分配");
            holder.statusView.setTextColor(Color.parseColor("#9FC68E"));
        } else if (items.get(i).getTpStatus() == 2) {
            holder.statusView.setText("执行中");
            holder.statusView.setTextColor(Color.parseColor("#1e90ff"));
        } else if (items.get(i).getTpStatus() == 3) {
            holder.statusView.setText("已完成");
            holder.statusView.setTextColor(Color.parseColor("#8FC31F"));
        } else if (items.get(i).getTpStatus() == 4) {
            holder.statusView.setText("已关闭");
            holder.statusView.setTextColor(Color.parseColor("#FC4242"));
        } else {
            holder.statusView.setText("待指示");
            holder.statusView.setTextColor(Color.parseColor("#ff8b46"));
        }

        // A null remark clears the view so a recycled row shows no stale remark; otherwise the
        // remark is indented by three full-width spaces.
        if (items.get(i).getRemark() == null) {
            holder.remarkView.setText("");
        } else {
            holder.remarkView.setText("　　　" + items.get(i).getRemark());
        }

        holder.dateView.setText(DateHelper.formatDate(items.get(i).getFeedbackTime()));


        return view;
    }
}
