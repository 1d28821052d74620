/*
 * Handles the sport-info reply for MemberSportInfoActivity. The JSON becomes a SportInfoBean
 * stored in activity.sportInfo, and a result flag of 8001 leads to showSportInfo. A network
 * failure, a parse error or any other flag shows a toast.
 */
package com.fenriro.beilyton.member;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.SportInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class SportInfoCallback extends RequestCallBack<String> {
	final MemberSportInfoActivity activity;

	SportInfoCallback(MemberSportInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		String result = responseInfo.result;
		if (result != null) {
			LogUtil.log("get Sport Info:" + result);
			try {
				activity.sportInfo = JsonUtil.fromJson(result, SportInfoBean.class);
			} catch (Exception e) {
				ToastUtils.showToast(activity.context, "数据解析出错!");
				return;
			}
			if (activity.sportInfo != null) {
				// The bean is assigned to the activity before showSportInfo is called. A null body
				// or a null parse result does nothing at all.
				if (activity.sportInfo.getResultFlag() == 8001) {
					activity.showSportInfo();
				} else {
					ToastUtils.showToast(activity.context, activity.sportInfo.getMessage());
				}
			}
		}
	}
}
