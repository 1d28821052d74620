/*
 * Parses today's new customers into FieldDevelopmentActivity's todayBean and calls
 * showTodayCustomers when resultFlag is 8001; any other flag shows the server message. A network
 * failure only shows a toast and logs, and a null body does nothing.
 */
package com.fenriro.beilyton.sale;

import com.fenriro.beilyton.bean.TodayMaintainNewCustomerBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 外场开发页下方今天新增的客户。
 */
class TodayNewCustomerCallback extends RequestCallBack<String> {
	final FieldDevelopmentActivity host;

	TodayNewCustomerCallback(FieldDevelopmentActivity host) {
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
			LogUtil.log("今日新增客户:" + json);
			try {
				host.todayBean = JsonUtil.fromJson(json, TodayMaintainNewCustomerBean.class);
			} catch (Exception e) {
				// Returning here skips showTodayCustomers and leaves todayBean as it was before
				// this reply.
				ToastUtils.showToast(host.context, "数据解析出错!");
				return;
			}
			if (host.todayBean.getResultFlag() == 8001) {
				host.showTodayCustomers();
			} else {
				ToastUtils.showToast(host.context, host.todayBean.getMessage());
			}
		}
	}
}
