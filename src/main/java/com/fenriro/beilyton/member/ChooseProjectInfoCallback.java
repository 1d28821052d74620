/*
 * Fetches project entries for ChooseProjectActivity. The body is parsed into SportCommonInfoBean,
 * stored in projectInfo and passed to showProjects. Transport failures are only logged and parse
 * errors return silently, so the user sees no toast in either case.
 */
package com.fenriro.beilyton.member;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.SportCommonInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;

class ChooseProjectInfoCallback extends RequestCallBack<String> {
	final ChooseProjectActivity activity;

	ChooseProjectInfoCallback(ChooseProjectActivity activity) {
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
			activity.projectInfo = JsonUtil.fromJson(result, SportCommonInfoBean.class);
		} catch (Exception e) {
			// 解析出错
			return;
		}
		// No result flag or null check is applied before the bean is shown.
		activity.showProjects(activity.projectInfo);
	}

}
