/*
 * Loads the challenge record list for CheckRecord and toggles its empty-state layout. A transport
 * failure shows emptyLayout. When the parsed NewChallengeBean has flag 8001, its success list is
 * copied into the activity's results field. An empty or null list then shows emptyLayout;
 * otherwise emptyLayout is hidden and updateAdapter is called. Parse errors and other flags only
 * toast, leaving emptyLayout as it was.
 */
package com.fenriro.beilyton.member;

import android.view.View;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.NewChallengeBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class CheckRecordChallengeCallback extends RequestCallBack<String> {
	final CheckRecord activity;

	CheckRecordChallengeCallback(CheckRecord activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
		activity.emptyLayout.setVisibility(View.VISIBLE);
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(final ResponseInfo<String> responseInfo) {
		String result = responseInfo.result;
		if (result == null) {
			return;
		}
		LogUtil.log(" CHECK_CHALLENSGE_RECORD" + result);
		try {
			activity.challengeBean = JsonUtil.fromJson(result, NewChallengeBean.class);
		} catch (Exception e) {
			// 解析出错
			ToastUtils.showToast(activity.context, "数据解析出错!");
			return;
		}
		if (activity.challengeBean == null) {
			return;
		}
		if (activity.challengeBean.getResultFlag() == 8001) {
			// 查询成功
			LogUtil.log("myChallengeRecordBean.getResultFlag() == 8001");
			activity.results = activity.challengeBean.getSuccess();
			LogUtil.log("challengeRecord.size()=" + (activity.results == null ? 0 : activity.results.size()));
			
			// Null and zero-size lists are treated alike, so updateAdapter runs only when there is
			// at least one record to show.
			if (activity.results == null || activity.results.size() == 0) {
				activity.emptyLayout.setVisibility(View.VISIBLE);
			} else {
				activity.emptyLayout.setVisibility(View.GONE);
				activity.updateAdapter();
			}
		} else {
			// 失败
			ToastUtils.showToast(activity.context, activity.challengeBean.getMessage());
		}
	}
}
