/*
 * Handles the new-customer record response for MaintainRecordCheck. The parsed bean is stored in
 * host.recordBean before showRecords is called, so showRecords can use it. Flag 8001 leads to
 * showRecords. Any other flag shows the server's message, and a network failure shows a toast and
 * logs the exception.
 */
package com.fenriro.beilyton.sale;

import com.fenriro.beilyton.bean.MaintainRecordListBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 新客户维护记录列表。
 */
class CustomerRecordCallback extends RequestCallBack<String> {
	final MaintainRecordCheck host;

	CustomerRecordCallback(MaintainRecordCheck host) {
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
			LogUtil.log("新客户维护记录:" + json);
			try {
				host.recordBean = JsonUtil.fromJson(json, MaintainRecordListBean.class);
			} catch (Exception e) {
				ToastUtils.showToast(host.context, "数据解析出错!");
				// On a parse error, showRecords is not called.
				return;
			}
			if (host.recordBean.getResultFlag() == 8001) {
				host.showRecords();
			} else {
				ToastUtils.showToast(host.context, host.recordBean.getMessage());
			}
		}
	}
}
