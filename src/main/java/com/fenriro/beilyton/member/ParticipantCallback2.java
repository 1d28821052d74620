/*
 * Parses the participant data for the PK details screen into its pkBean field. With result flag
 * 8001 the success list becomes pkList and bindData is called. Any other flag shows the server's
 * message, and network errors, parse errors and null parses only toast or return, leaving pkList
 * as it was.
 */
package com.fenriro.beilyton.member;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.NewChallengeBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class ParticipantCallback2 extends RequestCallBack<String> {
	final PK_Details activity;
	
	ParticipantCallback2(PK_Details pkDetails){
		this.activity = pkDetails;
		
	}

	@Override
	public void onFailure(HttpException error, String message) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		String partakeInfo = response.result;
		if(partakeInfo != null){
			LogUtil.log("人员信息"+partakeInfo);
			try {
				activity.pkBean = JsonUtil.fromJson(partakeInfo, NewChallengeBean.class);
			}catch (Exception e){
				ToastUtils.showToast(activity.context, "数据解析出错!");
				return;
			}
			// A null parse returns without a toast, so no binding happens.
			if(activity.pkBean == null){
				return;
			}

			if(activity.pkBean.getResultFlag() == 8001){
				activity.pkList = activity.pkBean.getSuccess();
				LogUtil.log("participantBean.getResultFlag() == 8001"+activity.pkList.size());
				activity.bindData();
			}else{
				ToastUtils.showToast(activity.context,  activity.pkBean.getMessage());
			}
		}
	}
	
}
