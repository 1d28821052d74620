/*
 * Receives the customer list for CustomerDevelopmentActivity and parses it into
 * host.developmentInfo. Flag 8001 takes the server's list and flag 8003 substitutes an empty one;
 * both then call showCustomers. Any other flag shows the server's message, and a network failure
 * shows a toast and logs the exception.
 */
package com.fenriro.beilyton.sale;

import com.fenriro.beilyton.bean.CustomerDevelopmentInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;

/**
 * 客户开发页的客户列表；8003 表示还没有客户。
 */
class CustomerDevelopmentCallback extends RequestCallBack<String> {
	final CustomerDevelopmentActivity host;

	CustomerDevelopmentCallback(CustomerDevelopmentActivity host) {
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
		// A null body is ignored without any message.
		if (json != null) {
			LogUtil.log("开发的客户:" + json);
			try {
				host.developmentInfo = JsonUtil.fromJson(json, CustomerDevelopmentInfoBean.class);
			} catch (Exception e) {
				ToastUtils.showToast(host.context, "数据解析出错!");
				return;
			}
			if (host.developmentInfo.getResultFlag() == 8001) {
				host.customerList = host.developmentInfo.getSuccess();
				host.showCustomers();
			} else if (host.developmentInfo.getResultFlag() == 8003) {
				// An empty list clears the screen. If a search keyword is present, showCustomers
				// also shows its "not found" toast.
				host.customerList = new ArrayList<>();
				host.showCustomers();
			} else {
				ToastUtils.showToast(host.context, host.developmentInfo.getMessage());
			}
		}
	}
}
