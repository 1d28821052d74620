/*
 * Chooses the detail screen for a tapped task row from the fragment's listMode and the user's
 * role. It reads the row's bean by position from the list the adapter was built on.
 */
package com.fenriro.beilyton.memberhome;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.TaskDetailActivity;
import com.fenriro.beilyton.manager.MangeTaskPublishedDetial;
import com.fenriro.beilyton.utils.PrefsUtil;

/** 点一条任务：自己的任务去反馈；发布的任务（董事长看到的是全店的任务）看各人的反馈 */
class TaskItemClickListener implements AdapterView.OnItemClickListener {
	final TaskListFragment fragment;

	TaskItemClickListener(TaskListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent;
		// position indexes publishedTasks in published mode and tasks otherwise, so these lists
		// must be the ones the current adapter shows.
		if (fragment.listMode == R.id.task_menu_published) {
			intent = new Intent(fragment.context, MangeTaskPublishedDetial.class);
			intent.putExtra("taskId", fragment.publishedTasks.get(position).getId());
			intent.putExtra("title", fragment.publishedTasks.get(position).getTitile());
		} else if (PrefsUtil.getRoleName(fragment.context).equals("董事长")) {
			intent = new Intent(fragment.context, MangeTaskPublishedDetial.class);
			intent.putExtra("taskId", fragment.tasks.get(position).getId());
			intent.putExtra("title", fragment.tasks.get(position).getTitile());
		} else {
			intent = new Intent(fragment.context, TaskDetailActivity.class);
			// The whole bean goes as an extra, so TaskInfoBean must be Serializable or Parcelable.
			intent.putExtra("task", fragment.tasks.get(position));
		}
		fragment.startActivity(intent);
	}
}
