/*
 * Logs the raw reply, parses it into the activity's coachSaleInfo and calls showRecords when
 * resultFlag is true. A false flag turns msg into a string resource name: msg 12 looks up
 * "error12". A missing resource gives id 0 and a generic unknown-error text. Parse and network
 * failures each show their own toast.
 */
package com.fenriro.beilyton.manager;

import com.fenriro.beilyton.bean.CoachSaleRecordInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;

/**
 * 会所私教销售记录的回调：解析后交给界面显示列表和图表。
 */
class ClubCoachSaleRecordCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
	final ClubCoachSaleRecordActivity activity;

	ClubCoachSaleRecordCallback(ClubCoachSaleRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException exception, String content) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + exception.toString());
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> response) {
		LogUtil.log("club coach sale:" + response.result);
		try {
			// The field is written before the flag check, so even a failed reply replaces the
			// earlier bean.
			activity.coachSaleInfo = JsonUtil.fromJson(response.result, CoachSaleRecordInfoBean.class);
		} catch (Exception e) {
			ToastUtils.showToast(activity.context, "数据解析出错!");
			return;
		}
		if (activity.coachSaleInfo.isResultFlag()) {
			activity.showRecords();
		} else {
			int id = ResourceUtil.getResourceId(activity.context, "error" + activity.coachSaleInfo.getMsg(), "string");
			ToastUtils.showToast(activity.context, id != 0 ? activity.getResources().getString(id) : "未知错误");
		}
	}
}
