/*
 * Handles the reply to submitting the chosen training frequency. The body is parsed into the
 * activity's response field, and only result flag 8001 returns the frequency under result code 103
 * and closes the screen. Any other flag shows the server's message and keeps the screen open,
 * while network and parse failures only toast.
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

class FrequencySubmitCallback extends RequestCallBack<String> {
	final SelectFrequencyActivity activity;

	FrequencySubmitCallback(SelectFrequencyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String message) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		String result = response.result;
		LogUtil.log("submitPersonInfo:" + result);
		if (result != null) {
			LogUtil.log("submit Activity:" + result);
			try {
				activity.response = JsonUtil.fromJson(result, NewBaseBean.class);
			} catch (Exception e){
				ToastUtils.showToast(activity.context, "数据解析出错!");
				return;
			}
			// A null parse returns without a toast, leaving the screen open.
			if (activity.response == null) {
				return;
			}
			if (activity.response.getResultFlag() == 8001) {
				Intent intent = new Intent();
				// The extra comes from the activity's own frequency field, not from the response,
				// so that field must already hold the submitted value.
				intent.putExtra("frequency", activity.frequency);
				activity.setResult(103, intent);
				activity.finish();
			}else {
				ToastUtils.showToast(activity.context, activity.response.getMessage());
			}
		}
	}
}
