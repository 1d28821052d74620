/*
 * Parses the club list reply for ChairmanActivity. A resultFlag of 8001 hands the list to
 * showClubs, and any other flag shows the server's message. A parse or network failure only shows
 * a toast, leaving clubs null and the list empty.
 */
package com.fenriro.beilyton.manager;

import com.fenriro.beilyton.bean.ClubsInfosBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class ChairmanClubsCallback extends RequestCallBack<String> {
	final ChairmanActivity activity;

	ChairmanClubsCallback(ChairmanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		ClubsInfosBean bean;
		try {
			bean = JsonUtil.fromJson(response.result, ClubsInfosBean.class);
		} catch (Exception e) {
			ToastUtils.showToast(activity.context, "数据解析出错!");
			return;
		}
		if (bean.getResultFlag() == 8001) {
			activity.showClubs(bean.getSuccess());
		} else {
			ToastUtils.showToast(activity.context, bean.getMessage());
		}
	}
}
