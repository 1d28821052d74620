/*
 * Acts on the task page's more menu. The add and message items open their screens without changing
 * the list; any other item becomes the new listMode, retitles the page and reloads.
 */
package com.fenriro.beilyton.memberhome;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.fenriro.beilyton.AddMessageActivity;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.manager.AddTaskActivity;

/** 任务页“更多”菜单：切换列表，或去布置任务、发消息 */
class TaskMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
	final TaskListFragment fragment;

	TaskMenuItemClickListener(TaskListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		if (item.getItemId() == R.id.task_menu_add) {
			fragment.startActivity(new Intent(fragment.context, AddTaskActivity.class));
		} else if (item.getItemId() == R.id.task_menu_message) {
			fragment.startActivity(new Intent(fragment.context, AddMessageActivity.class));
		} else {
			fragment.listMode = item.getItemId();
			fragment.titleView.setText(item.getTitle());
			// Clearing the adapter first means old rows can't be tapped while listMode already
			// points at a different list.
			fragment.taskListView.setAdapter(null);
			fragment.loadTasks();
		}
		return true;
	}
}
