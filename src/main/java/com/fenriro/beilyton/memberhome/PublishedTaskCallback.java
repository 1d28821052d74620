/*
 * Handles the published-tasks response for TaskListFragment. It parses the reply into
 * publishedTask and toasts on network or parse errors. On result flag 8001 it calls
 * showPublishedTasks; any other flag shows the server's message.
 */
package com.fenriro.beilyton.memberhome;

import com.fenriro.beilyton.bean.TaskPublishedBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/** 我发布的任务 */
class PublishedTaskCallback extends RequestCallBack<String> {
	final TaskListFragment fragment;

	PublishedTaskCallback(TaskListFragment fragment) {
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
			// If parsing throws, publishedTask keeps its earlier value and the list is not
			// redrawn.
			fragment.publishedTask = JsonUtil.fromJson(response.result, TaskPublishedBean.class);
		} catch (Exception e) {
			ToastUtils.showToast(fragment.context, "数据解析出错!");
			return;
		}
		if (fragment.publishedTask.getResultFlag() == 8001) {
			fragment.showPublishedTasks();
		} else {
			ToastUtils.showToast(fragment.context, fragment.publishedTask.getMessage());
		}
	}
}
