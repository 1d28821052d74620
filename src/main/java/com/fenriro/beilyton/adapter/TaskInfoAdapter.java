/*
 * List adapter for task entries that shows each task's target completion time, title and
 * description. Rows are inflated once, and their text views are cached in a TaskViewHolder kept as
 * the view tag. The admin view is hidden when the role name stored in preferences equals the
 * chairman title.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.TaskInfoBean;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;

import java.util.List;

public class TaskInfoAdapter extends BaseAdapter
{
  private Context context;
  private List<TaskInfoBean> tasks;

  public TaskInfoAdapter(Context context, List<TaskInfoBean> tasks)
  {
    this.context = context;
    this.tasks = tasks;
  }

  @Override
  public int getCount()
  {
    return this.tasks.size();
  }

  @Override
  public Object getItem(int position)
  {
    return this.tasks.get(position);
  }

  @Override
  public long getItemId(int position)
  {
    return position;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    TaskViewHolder holder = null;
    if (view == null) {
      holder = new TaskViewHolder(this);
      view = View.inflate(this.context, 2130968809, null);
      holder.targetTimeView = ((TextView)view.findViewById(2131493803));
      holder.titleView = ((TextView)view.findViewById(2131493802));
      holder.descriptionView = ((TextView)view.findViewById(2131493804));
      holder.adminView = ((TextView)view.findViewById(R.id.task_admin));
      view.setTag(holder);
    } else {
      holder = (TaskViewHolder)view.getTag();
    }
    // equals is called on the stored role name, so getRoleName must return a non-null value here.
    if (PrefsUtil.getRoleName(this.context).equals("董事长"))
      holder.adminView.setVisibility(View.GONE);
    LogUtil.log("taskList.get(arg0).getTargetCompleteTime() = " + this.tasks.get(position).getTargetCompleteTime());
    // A null target time clears the view so a recycled row does not show the previous task's time.
    if (this.tasks.get(position).getTargetCompleteTime() == null)
      holder.targetTimeView.setText("");
    else {
      holder.targetTimeView.setText(this.tasks.get(position).getTargetCompleteTime());
    }
    holder.titleView.setText(this.tasks.get(position).getTitile());
    holder.descriptionView.setText(this.tasks.get(position).getDescription());
    return view;
  }
}
