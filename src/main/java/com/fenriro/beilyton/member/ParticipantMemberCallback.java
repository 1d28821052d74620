/*
 * Fills MemberInfo's profile views from the participant-detail reply, which is parsed into a
 * ParticipantMemberBean. When the flag is 8001, only the first entry of the returned list is
 * displayed. Network failures, parse errors and other flags end in a toast instead.
 */
package com.fenriro.beilyton.member;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.ParticipantMemberBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class ParticipantMemberCallback extends RequestCallBack<String> {
	final MemberInfo activity;

	ParticipantMemberCallback(MemberInfo info) {
		this.activity = info;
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
			LogUtil.log(" 参与者详情:" + result);
			try {
				activity.memberBean = JsonUtil.fromJson(result, ParticipantMemberBean.class);
			} catch (Exception e) {
				ToastUtils.showToast(activity.context, "数据解析出错!");
				return;
			}
			if (activity.memberBean != null) {
				if (activity.memberBean.getResultFlag() == 8001) {
					LogUtil.log("participantMemberBean.getResultFlag() == 8001");
					activity.memberList = activity.memberBean.getSuccess();
					LogUtil.log("participantMemberInfos.size()=" + activity.memberList.size());
					// Every view below reads memberList.get(0), so the reply is expected to carry
					// at least one member.
					activity.nameView.setText(activity.memberList.get(0).getmRealName());
					// Gender 1 writes 男 into ageView, and every other value writes 女.
					int gender = activity.memberList.get(0).getmGender();
					if (gender == 1)
						activity.ageView.setText("男");
					else
						activity.ageView.setText("女");

					// The success, fail and flat counts go into weightView, frequencyView and
					// heightView, turned into text by concatenation with an empty string.
					activity.weightView.setText("" + activity.memberList.get(0).getSuccessCount());
					activity.frequencyView.setText("" + activity.memberList.get(0).getFailCount());
					activity.heightView.setText("" + activity.memberList.get(0).getFlatCount());
					// Weekly frequency maps 0 to 从不, 1 to 偶尔 and 2 to "2-3 次/周". Any other value,
					// such as 3 or -1, shows 每天.
					if (activity.memberList.get(0).getExercise_frequency_weekly() == 0)
						activity.goalView.setText("从不");
					else if (activity.memberList.get(0).getExercise_frequency_weekly() == 1)
						activity.goalView.setText("偶尔");
					else if (activity.memberList.get(0).getExercise_frequency_weekly() == 2)
						activity.goalView.setText("2-3 次/周");
					else
						activity.goalView.setText("每天");
					// Total calories are written into genderView.
					activity.genderView.setText("" + activity.memberList.get(0).getTotalcalories());
				} else {
					ToastUtils.showToast(activity.context, activity.memberBean.getMessage());
				}
			}
		}
	}
}
