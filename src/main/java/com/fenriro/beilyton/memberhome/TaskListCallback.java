/*
 * Handles the my-tasks response for TaskListFragment. It parses the reply into taskView and, on a
 * true result flag, shows its task list. Otherwise it toasts a network, parse or server error.
 */
package com.fenriro.beilyton.memberhome;

import com.fenriro.beilyton.bean.TaskViewBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/** 我的任务 */
class TaskListCallback extends RequestCallBack<String> {
	final TaskListFragment fragment;

	TaskListCallback(TaskListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		ToastUtils.showToast(fragment.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		try {
			fragment.taskView = JsonUtil.fromJson(response.result, TaskViewBean.class);
		} catch (Exception e) {
			ToastUtils.showToast(fragment.context, "数据解析出错!");
			return;
		}
		if (fragment.taskView.isResultFlag()) {
			fragment.showTasks(fragment.taskView.getTaskList());
		} else {
			// The server's msg names a string resource, "error" plus msg; a zero id falls back to
			// the generic unknown-error text.
			int id = ResourceUtil.getResourceId(fragment.context, "error" + fragment.taskView.getMsg(), "string");
			ToastUtils.showToast(fragment.context, id != 0 ? fragment.context.getString(id) : "未知错误");
		}
	}
}
