/*
 * Lists published tasks, one row per TaskPublishedBean.Success, with target completion time, title
 * and description. A row is inflated once, keeps its three text views in a TaskPublishedViewHolder
 * tag and is refilled on each bind. setItems swaps the list and triggers a redraw.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.TaskPublishedBean;

import java.util.List;

public class TaskPublishedAdapter extends BaseAdapter {

    private List<TaskPublishedBean.Success> items;
    private Context context;
    private LayoutInflater inflater;

    public TaskPublishedAdapter(Context context,List<TaskPublishedBean.Success>items)
    {
        this.items=items;
        this.context=context;
        this.inflater=(LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * Replaces the list reference and notifies; a null list would make getCount throw.
     */
    public void setItems(List<TaskPublishedBean.Success> items)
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
        // Ids are plain positions, not stable across setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TaskPublishedViewHolder holder;

        // Only new rows inflate and look up views; recycled rows take their holder back from the
        // tag.
        if(convertView==null)
        {
            holder=new TaskPublishedViewHolder(this);
            convertView=inflater.inflate(R.layout.item_task_published_list,null);
            holder.completeTime=(TextView)convertView.findViewById(R.id.task_complete_time);
            holder.title=(TextView)convertView.findViewById(R.id.complete_time_title);
            holder.description=(TextView)convertView.findViewById(R.id.task_description);
            convertView.setTag(holder);
        }else
            holder=(TaskPublishedViewHolder)convertView.getTag();

        // All three texts are set on every bind, so a recycled row never keeps text from an
        // earlier item.
        holder.completeTime.setText(items.get(position).getTargetCompleteTime());
        holder.title.setText(items.get(position).getTitile());
        holder.description.setText(items.get(position).getDescription());

        return convertView;
    }
}
