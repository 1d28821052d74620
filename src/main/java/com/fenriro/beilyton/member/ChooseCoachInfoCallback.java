/*
 * Fetches the coach list for ChooseCoachActivity. The body is parsed into BodyTestCoachBean,
 * stored in coachBean and passed to showCoaches. Failures toast and log, and a parse error toasts
 * and stops before showCoaches.
 */
package com.fenriro.beilyton.member;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.BodyTestCoachBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class ChooseCoachInfoCallback extends RequestCallBack<String> {
	final ChooseCoachActivity activity;

	ChooseCoachInfoCallback(ChooseCoachActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		String result = responseInfo.result;
		if (result == null) {
			return;
		}
		LogUtil.log("bodyTest coach:" + result);
		try {
			activity.coachBean = JsonUtil.fromJson(result, BodyTestCoachBean.class);
		} catch (Exception e) {
			// 解析出错
			ToastUtils.showToast(activity.context, "数据解析出错!");
			return;
		}
		// No result flag or null check is applied here, so whatever the parse produced reaches
		// showCoaches.
		activity.showCoaches(activity.coachBean);
	}

}
