/*
 * Handles the reply to submitting a fitness record from ChooseTimeActivity. The body is parsed
 * into NewBaseBean and kept in the activity's result field. Flag 8001 calls the app's finishAll,
 * opens SportDataActivity and finishes this activity. Other flags toast the server's message, and
 * transport failures toast and log.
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

class ChooseTimeSubmitCallback extends RequestCallBack<String> {
	final ChooseTimeActivity activity;

	ChooseTimeSubmitCallback(ChooseTimeActivity activity) {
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
		// A null body, or a null parsed bean, returns silently.
		if (result == null) {
			return;
		}
		LogUtil.log("submitFitnessRecord :" + result);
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
		// Any flag other than 8001 keeps the user on the time picker, showing the server's
		// message.
		if (activity.result.getResultFlag() == 8001) {
			// 健身记录提交成功
			activity.app.finishAll();
			Intent intent = new Intent(activity, SportDataActivity.class);
			activity.startActivity(intent);
			activity.finish();
		} else {
			// 失败
			ToastUtils.showToast(activity.context, activity.result.getMessage());
		}
	}

}
