/*
 * Fetches common sport items for ChooseSportActivity into a field separate from the category data.
 * The body is parsed into SportCommonInfoBean, stored in commonInfo and passed to showCommons.
 * Failures are only logged and parse errors return silently.
 */
package com.fenriro.beilyton.member;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.SportCommonInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;

class ChooseSportCommonInfoCallback extends RequestCallBack<String> {
	final ChooseSportActivity activity;

	ChooseSportCommonInfoCallback(ChooseSportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		String result = responseInfo.result;
		if (result == null) {
			return;
		}
		LogUtil.log("sport common:" + result);
		try {
			activity.commonInfo = JsonUtil.fromJson(result, SportCommonInfoBean.class);
		} catch (Exception e) {
			// 解析出错
			return;
		}
		// No result flag or null check is applied before the items are shown.
		activity.showCommons(activity.commonInfo);
	}

}
