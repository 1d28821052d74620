/*
 * Handles the reply to the challenge-list request made for Member_PK. The JSON text is parsed into
 * a ChallengeBean stored on the activity. When its result flag is 8001, the bean's list replaces
 * activity.challengeList and refreshAdapter redraws it. A network failure or a parse error shows a
 * toast, and any other flag shows the server's message.
 */
package com.fenriro.beilyton.member;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.ChallengeBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class ChallengeCallback extends RequestCallBack<String> {
	final Member_PK activity;

	ChallengeCallback(Member_PK pk) {
		this.activity = pk;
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
			LogUtil.log(" THROW_DOWN_THE_CHALLENAGE :" + result);
			// When parsing throws, the method returns before the assignment takes effect, so
			// challengeBean keeps its earlier value and the list is not touched.
			try {
				activity.challengeBean = JsonUtil.fromJson(result, ChallengeBean.class);
			} catch (Exception e) {
				ToastUtils.showToast(activity.context, "数据解析出错!");
				return;
			}
			if (activity.challengeBean != null) {
				if (activity.challengeBean.getResultFlag() == 8001) {
					LogUtil.log("myChallengeBean.getResultFlag() == 8001");
					activity.challengeList = activity.challengeBean.getSuccess();
					LogUtil.log("challengeRecord.size()=" + activity.challengeList.size());
					activity.refreshAdapter();
				} else {
					ToastUtils.showToast(activity.context, activity.challengeBean.getMessage());
				}
			}
		}
	}
}
