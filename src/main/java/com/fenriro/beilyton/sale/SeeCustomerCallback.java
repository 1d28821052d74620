/*
 * Parses one page of customers into the host's customerInfo and, when resultFlag is true, lets the
 * host append it. Otherwise the message code is turned into a string resource name that picks the
 * toast text.
 */
package com.fenriro.beilyton.sale;

import com.fenriro.beilyton.bean.ViewCustomerInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 查看客户的一页。
 */
class SeeCustomerCallback extends RequestCallBack<String> {
	final SeeCustomerActivity host;

	SeeCustomerCallback(SeeCustomerActivity host) {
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
		if (json != null) {
			LogUtil.log("查看客户:" + json);
			try {
				host.customerInfo = JsonUtil.fromJson(json, ViewCustomerInfoBean.class);
			} catch (Exception e) {
				ToastUtils.showToast(host.context, "数据解析出错!");
				return;
			}
			if (host.customerInfo.isResultFlag()) {
				host.addPage();
			} else {
				// Example: a msg of 3 looks up a string resource named "error3". A lookup result
				// of 0 means there is no such resource, so the generic text is shown instead.
				int strId = ResourceUtil.getResourceId(host.context, "error" + host.customerInfo.getMsg(), "string");
				ToastUtils.showToast(host.context, strId != 0 ? host.context.getString(strId) : "未知错误");
			}
		}
	}
}
