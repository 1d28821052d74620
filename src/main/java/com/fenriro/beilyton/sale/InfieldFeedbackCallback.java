/*
 * Handles the response to the detail screen's feedback submission and parses it into host.baseBean
 * as a NewBaseBean. Flag 8001 shows a success toast and then calls host.back(). Any other flag
 * shows the server's message, and a network failure shows a toast and logs the exception.
 */
package com.fenriro.beilyton.sale;

import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 提交跟进反馈和预约时间；成功后关闭详情回到列表。
 */
class InfieldFeedbackCallback extends RequestCallBack<String> {
	final SeeInfieldCustomerDetailActivity host;

	InfieldFeedbackCallback(SeeInfieldCustomerDetailActivity host) {
		this.host = host;
	}

	@Override
	public void onFailure(HttpException exception, String response) {
		ToastUtils.showToast(host.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + exception.toString());
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		String json = response.result;
		// A null body is ignored without any message, and the detail screen stays open.
		if (json != null) {
			LogUtil.log("跟进反馈:" + json);
			try {
				host.baseBean = JsonUtil.fromJson(json, NewBaseBean.class);
			} catch (Exception e) {
				ToastUtils.showToast(host.context, "数据解析出错!");
				// On a parse error, back() is not called, so the user stays on the detail screen.
				return;
			}
			if (host.baseBean.getResultFlag() == 8001) {
				ToastUtils.showToast(host.context, "提交成功");
				host.back();
			} else {
				ToastUtils.showToast(host.context, host.baseBean.getMessage());
			}
		}
	}
}
