/*
 * Handles the data-compare reply for DataCompareActivity. A network failure shows a toast and logs
 * the exception, and a parse error shows a toast. A false result flag shows the string resource
 * named error plus the server's msg. A true flag draws the stored bean.
 */
package com.fenriro.beilyton.manager;

import com.fenriro.beilyton.bean.ManagerStatisticsBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;

/**
 * 数据对比的回调：解析后交给对比页画图。
 */
class DataCompareCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
	final DataCompareActivity activity;

	DataCompareCallback(DataCompareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException exception, String content) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + exception.toString());
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> response) {
		LogUtil.log("data compare:" + response.result);
		try {
			// Stored on the activity first, because showCompare reads compareInfo itself.
			activity.compareInfo = JsonUtil.fromJson(response.result, ManagerStatisticsBean.class);
		} catch (Exception e) {
			ToastUtils.showToast(activity.context, "数据解析出错!");
			// Returning here keeps the failed parse from reaching the result-flag check.
			return;
		}
		if (activity.compareInfo.isResultFlag()) {
			activity.showCompare();
		} else {
			// For example, msg 3 looks up the string named error3; an id of 0 falls back to 未知错误.
			int id = ResourceUtil.getResourceId(activity.context, "error" + activity.compareInfo.getMsg(), "string");
			ToastUtils.showToast(activity.context, id != 0 ? activity.getResources().getString(id) : "未知错误");
		}
	}
}
