/*
 * Handles the participant-list reply for LookParticipantDetial. The JSON is parsed into a
 * ParticipantBean kept in activity.response, and a result flag of 8001 copies its list into
 * participantList and calls updateList. A null body is ignored, network and parse failures show a
 * toast, and other flags toast the server message.
 */
package com.fenriro.beilyton.member;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.ParticipantBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class ParticipantCallback extends RequestCallBack<String> {
	final LookParticipantDetial activity;

	ParticipantCallback(LookParticipantDetial detial) {
		this.activity = detial;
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
			LogUtil.log(" 参与人员:" + result);
			// A parse error returns early, so response and participantList keep their earlier
			// values and the list is not redrawn.
			try {
				activity.response = JsonUtil.fromJson(result, ParticipantBean.class);
			} catch (Exception e) {
				ToastUtils.showToast(activity.context, "数据解析出错!");
				return;
			}
			if (activity.response != null) {
				if (activity.response.getResultFlag() == 8001) {
					activity.participantList = activity.response.getSuccess();
					LogUtil.log("participantBean.getResultFlag() == 8001" + activity.participantList.size());

					activity.updateList();
				} else {
					ToastUtils.showToast(activity.context, activity.response.getMessage());
				}
			}
		}
	}
}
