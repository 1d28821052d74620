/*
 * Parses the manager list reply for ChairmanChooseActivity. A resultFlag of 8001 passes the list
 * to showManagers, and any other flag shows the server's message. A parse failure or a network
 * failure shows an error toast instead. The list is shown only on success, so the screen's
 * managers stay null otherwise.
 */
package com.fenriro.beilyton.manager;

import com.fenriro.beilyton.bean.ChairmanChooseMangerBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class ChairmanChooseCallback extends RequestCallBack<String> {
	final ChairmanChooseActivity activity;

	ChairmanChooseCallback(ChairmanChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		ChairmanChooseMangerBean bean;
		try {
			bean = JsonUtil.fromJson(response.result, ChairmanChooseMangerBean.class);
		} catch (Exception e) {
			ToastUtils.showToast(activity.context, "数据解析出错!");
			return;
		}
		if (bean.getResultFlag() == 8001) {
			activity.showManagers(bean.getSuccess());
		} else {
			ToastUtils.showToast(activity.context, bean.getMessage());
		}
	}
}
