/*
 * Shows one of three task lists in a single ListView, chosen by listMode, which
 * TaskMenuItemClickListener changes. loadTasks picks the endpoint and callback for the mode and
 * sends a GET with the employee and club ids. The callback parses the reply into taskView,
 * notCompleteTask or publishedTask, then calls showTasks, showNotCompleteTasks or
 * showPublishedTasks. Those replace tasks or publishedTasks and set a new adapter, and
 * TaskItemClickListener reads the same lists by row position. The list reloads on every onResume,
 * so returning from a detail or add screen refetches the current mode.
 */
package com.fenriro.beilyton.memberhome;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.TaskInfoAdapter;
import com.fenriro.beilyton.adapter.TaskPublishedAdapter;
import com.fenriro.beilyton.bean.NotCompleteTaskBean;
import com.fenriro.beilyton.bean.TaskInfoBean;
import com.fenriro.beilyton.bean.TaskPublishedBean;
import com.fenriro.beilyton.bean.TaskViewBean;
import com.fenriro.beilyton.utils.DateHelper;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.ArrayList;
import java.util.List;

/** 员工的任务页：我的任务、未完成任务、我发布的任务；右上角“更多”菜单（task_fragment_menu）切换，经理们还可布置任务，大家都可发消息 */
public class TaskListFragment extends Fragment implements View.OnClickListener {

	Context context;
	ListView taskListView;
	TextView titleView;
	/** 当前列表：task_menu_mine、task_menu_not_complete 或 task_menu_published */
	int listMode = R.id.task_menu_mine;
	TaskViewBean taskView;
	NotCompleteTaskBean notCompleteTask;
	TaskPublishedBean publishedTask;
	List<TaskInfoBean> tasks = new ArrayList<TaskInfoBean>();
	List<TaskPublishedBean.Success> publishedTasks = new ArrayList<TaskPublishedBean.Success>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		context = getActivity();
		View rootView = inflater.inflate(R.layout.task, container, false);
		titleView = (TextView) rootView.findViewById(R.id.task_list_title);
		taskListView = (ListView) rootView.findViewById(R.id.task_list);
		// The empty view shows whenever the adapter is null or has no rows, including after a menu
		// switch clears it.
		taskListView.setEmptyView(rootView.findViewById(R.id.task_list_empty));
		taskListView.setOnItemClickListener(new TaskItemClickListener(this));
		rootView.findViewById(R.id.task_list_more).setOnClickListener(this);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		loadTasks();
	}

	/** 经理们（总经理、销售经理）和董事长才能布置任务、看自己发布的任务 */
	boolean isManager() {
		String role = PrefsUtil.getRoleName(context);
		// contains matches any role with 经理 anywhere in its name, while 董事长 must match exactly.
		return role.contains("经理") || role.equals("董事长");
	}

	@Override
	public void onClick(View v) {
		PopupMenu popup = new PopupMenu(context, v);
		popup.inflate(R.menu.task_fragment_menu);
		Menu menu = popup.getMenu();
		// The published and add items are set hidden for non-managers each time the menu opens,
		// since the popup is inflated anew on every click.
		menu.findItem(R.id.task_menu_published).setVisible(isManager());
		menu.findItem(R.id.task_menu_add).setVisible(isManager());
		popup.setOnMenuItemClickListener(new TaskMenuItemClickListener(this));
		popup.show();
	}

	final void loadTasks() {
		String url = "http://server.example/appTask/myTasks";
		RequestCallBack<String> callback = new TaskListCallback(this);
		// Any listMode other than the two checked ids falls back to my tasks.
		if (listMode == R.id.task_menu_not_complete) {
			url = "http://server.example/appTask/notCompleteTasks";
			callback = new NotCompleteTaskCallback(this);
		} else if (listMode == R.id.task_menu_published) {
			url = "http://server.example/appTask/publishedTasks";
			callback = new PublishedTaskCallback(this);
		}
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("employeeId", "" + PrefsUtil.getEmployeeId(context));
		params.addQueryStringParameter("clubId", "" + PrefsUtil.getClubId(context));
		HttpUtils httpUtils = new HttpUtils();
		// With a 500 ms cache expiry, a reload soon after a previous one may be served from the
		// HTTP cache.
		httpUtils.configCurrentHttpCacheExpiry(500L);
		httpUtils.send(HttpMethod.GET, url, params, callback);
	}

	final void showTasks(List<TaskInfoBean> list) {
		// tasks is replaced rather than filled, so it is the exact list the adapter holds and that
		// row clicks index.
		tasks = list;
		taskListView.setAdapter(new TaskInfoAdapter(context, tasks));
	}

	/** 未完成任务的日期是毫秒数，换成列表用的文字 */
	final void showNotCompleteTasks() {
		List<TaskInfoBean> list = new ArrayList<TaskInfoBean>();
		// Each item is copied into a TaskInfoBean, so the not-complete list uses TaskInfoAdapter,
		// the tasks field and the same click path as my tasks.
		for (NotCompleteTaskBean.TaskList item : notCompleteTask.getTaskList()) {
			TaskInfoBean task = new TaskInfoBean();
			task.setId(item.getId());
			task.setTitile(item.getTitile());
			task.setDescription(item.getDescription());
			task.setCreatorName(item.getCreatorName());
			task.setStatus(item.getStatus());
			task.setTargetCompleteTime(DateHelper.formatMonthDayTime(item.getTargetCompleteTime()));
			list.add(task);
		}
		showTasks(list);
	}

	final void showPublishedTasks() {
		publishedTasks = publishedTask.getSuccess();
		taskListView.setAdapter(new TaskPublishedAdapter(context, publishedTasks));
	}
}
