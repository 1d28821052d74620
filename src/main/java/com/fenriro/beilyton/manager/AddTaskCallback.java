/*
 * Receives the reply to AddTaskActivity's task request and writes the parsed BaseBean back into
 * that activity. Both paths clear the loading indicator first. A network failure only toasts and
 * logs. A parsed reply toasts the string resource named "error" plus its msg, and when resultFlag
 * is set it opens MainActivity and finishes the task screen.
 */
package com.fenriro.beilyton.manager;

import android.content.Intent;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.MainActivity;
import com.fenriro.beilyton.bean.BaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;

/**
 * 布置任务回调处理
 * 
 */
class AddTaskCallback extends RequestCallBack<String> {

	final AddTaskActivity activity;

	AddTaskCallback(AddTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		activity.hideLoading();
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		String result = response.result;
		LogUtil.log("result:" + result);
		
		activity.hideLoading();
		
		if (result != null) {
			LogUtil.log("login:" + result);
			
			try {
				// If parsing throws, the assignment never happens, so activity.baseBean keeps
				// whatever it held before.
				activity.baseBean = JsonUtil.fromJson(result, BaseBean.class);
			} catch (Exception ex) {
				ToastUtils.showToast(activity.context, "数据解析出错!");
				return;
			}
			
			// Any parsed response shows the mapped message; a successful one then returns to
			// MainActivity.
			if(activity.baseBean!=null)
			{
				String errorString = "error" + activity.baseBean.getMsg();

				// Example: msg "5" looks up a string resource named "error5"; an id of 0 is
				// treated as not found and leaves the "未知错误" text in the toast.
				int result_id = ResourceUtil.getResourceId(activity.context, errorString, "string");

				String errorMsg = "未知错误";

				if (result_id != 0) {
					errorMsg = activity.getResources().getString(result_id);
				}
				ToastUtils.showToast(activity.context, errorMsg);
				
				if (activity.baseBean.isResultFlag()) {
					Intent myIntent = new Intent(activity, MainActivity.class);
					activity.startActivity(myIntent);
					activity.finish();
				}
			}
		}
	}
}
