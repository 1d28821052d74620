/*
 * Handles the reply to saving a body test from BodyTestActivity. The body is parsed into
 * NewBaseBean and held in the activity's result field. Flag 8001 toasts success and closes the
 * activity, and any other flag toasts the server's message. Transport failures toast a generic
 * error and log it.
 */
package com.fenriro.beilyton.member;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class BodyTestSaveCallback extends RequestCallBack<String> {
	final BodyTestActivity activity;

	BodyTestSaveCallback(BodyTestActivity activity) {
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
		// A null body, or a null parsed bean, returns without feedback and leaves the activity
		// open.
		if (result == null) {
			return;
		}
		try {
			activity.result = JsonUtil.fromJson(result, NewBaseBean.class);
		} catch (Exception e) {
			// 解析出错
			ToastUtils.showToast(activity.context, "数据解析出错!");
			return;
		}
		if (activity.result == null) {
			return;
		}
		if (activity.result.getResultFlag() == 8001) {
			// 提交
			ToastUtils.showToast(activity.context, "保存成功!");
			// The activity finishes only on success, so after a rejected save the form stays on
			// screen for another attempt.
			activity.finish();
		}
		else {
			// 失败
			ToastUtils.showToast(activity.context, activity.result.getMessage());
		}
	}
}
