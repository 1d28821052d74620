/*
 * Handles the reply to submitting questionnaire answers from HealthQuestionaryActivity. The body
 * is parsed into NewBaseBean and stored in response, a field separate from result, which holds the
 * loaded questions. Flag 8001 opens HealthQuestionaryResultActivity and finishes the
 * questionnaire. Other flags toast the server's message, and transport failures toast and log.
 */
package com.fenriro.beilyton.member;

import android.content.Intent;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class HealthQuestionarySubmitCallback extends RequestCallBack<String> {
	final HealthQuestionaryActivity activity;

	HealthQuestionarySubmitCallback(HealthQuestionaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");// 提交失败
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(final ResponseInfo<String> responseInfo) {
		String result = responseInfo.result;
		LogUtil.log("submitPersonInfo:" + result);
		// A null body, or a null parsed bean, returns without a toast, so the questionnaire stays
		// open.
		if (result == null) {
			return;
		}
		LogUtil.log("submit Activity:" + result);
		try {
			activity.response = JsonUtil.fromJson(result, NewBaseBean.class);
		} catch (Exception e) {
			// 解析出错
			ToastUtils.showToast(activity.context, "数据解析出错!");
			return;
		}
		if (activity.response == null) {
			return;
		}
		// Only flag 8001 leaves the questionnaire; any other flag keeps it open after the toast.
		if (activity.response.getResultFlag() == 8001) {
			// 新建一个界面
			Intent intent = new Intent(activity.context, HealthQuestionaryResultActivity.class);
			activity.startActivity(intent);
			activity.finish();

		} else {
			// 失败
			ToastUtils.showToast(activity.context, activity.response.getMessage());

		}
	}
}
