/*
 * Handles the reply to saving the personal signature, parsing the body into resultBean. Only
 * result flag 8001 stores the trimmed input in the activity and preferences, returns it under
 * "sign" with result code 105 and closes the screen. Other flags show the server's message, and
 * network errors, parse errors and null parses toast or return silently.
 */
package com.fenriro.beilyton.member;

import android.content.Intent;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class SignatureSubmitCallback extends RequestCallBack<String> {
	final PersonalSignatureActivity activity;

	SignatureSubmitCallback(PersonalSignatureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String message) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		String response = responseInfo.result;
		LogUtil.log("submitPersonInfo:" + response+"111111111111111111111");
		if (response != null) {
			LogUtil.log("submit Activity:" + response);
			try {
				activity.resultBean = JsonUtil.fromJson(response, NewBaseBean.class);
			} catch (Exception e){
				ToastUtils.showToast(activity.context, "数据解析出错!");
				return;
			}
			if (activity.resultBean == null) {
				return;
			}
			if (activity.resultBean.getResultFlag() == 8001) {
				Intent intent = new Intent();
				// The stored value is read from the input when the reply arrives, not from the
				// request, so the text in the field at that moment is what gets saved.
				activity.signature = activity.signatureInput.getText().toString().trim();
				new PrefsUtil();
				PrefsUtil.setPersonSign(activity.context, activity.signature);
				intent.putExtra("sign", activity.signature);
				activity.setResult(105, intent);
				activity.finish();
			}else{
				ToastUtils.showToast(activity.context, activity.resultBean.getMessage());
			}
		}
	}
}
