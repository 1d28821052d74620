/*
 * Fetches sport categories for ChooseSportActivity. The body is parsed into SportCategoryInfoBean,
 * stored in categoryInfo and passed to showCategories. Transport failures are only logged and
 * parse errors return silently, so the user sees no toast.
 */
package com.fenriro.beilyton.member;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.SportCategoryInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;

class ChooseSportCategoryInfoCallback extends RequestCallBack<String> {
	final ChooseSportActivity activity;

	ChooseSportCategoryInfoCallback(ChooseSportActivity activity) {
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
		LogUtil.log("sport category:" + result);
		try {
			activity.categoryInfo = JsonUtil.fromJson(result, SportCategoryInfoBean.class);
		} catch (Exception e) {
			// 解析出错
			return;
		}
		// No result flag or null check is applied before the categories are shown.
		activity.showCategories(activity.categoryInfo);
	}

}
