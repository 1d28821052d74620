/*
 * Loads the questionnaire for HealthQuestionaryActivity. The body is parsed into
 * HealthQuestionaryResultBean and held in the activity's result field. Flag 8001 copies its
 * success list into questions and calls setupPager. Other flags toast the server's message, and
 * transport or parse failures toast an error.
 */
package com.fenriro.beilyton.member;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.HealthQuestionaryResultBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class HealthQuestionaryResultCallback extends RequestCallBack<String> {
	final HealthQuestionaryActivity activity;

	HealthQuestionaryResultCallback(HealthQuestionaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(final ResponseInfo<String> responseInfo) {
		String result = responseInfo.result;
		// A null body, or a null parsed bean, returns silently, so no pager is built.
		if (result == null) {
			return;
		}
		LogUtil.log("helth Question data:" + result);
		try {
			activity.result = JsonUtil.fromJson(result, HealthQuestionaryResultBean.class);
		} catch (Exception e) {
			// 解析出错
			ToastUtils.showToast(activity.context, "数据解析出错!");
			return;
		}
		if (activity.result == null) {
			return;
		}
		if (activity.result.getResultFlag() == 8001) {
			// 问题详情
			activity.questions = activity.result.getSuccess();
			activity.setupPager();
		} else {
			// 失败
			ToastUtils.showToast(activity.context, activity.result.getMessage());

		}
	}
}
