/*
 * Receives the reply to a challenge request sent from the PK details screen. A failure shows a
 * toast and logs the error, while a non-null success body is only logged and changes no state.
 */
package com.fenriro.beilyton.member;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class ChallengeCallback2 extends RequestCallBack<String> {
	final PK_Details details;
	
	ChallengeCallback2(PK_Details details){
		this.details = details;
		
	}

	@Override
	public void onFailure(HttpException error, String message) {
		ToastUtils.showToast(details.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		String challenge2Info = response.result;
		if(challenge2Info != null){   
			LogUtil.log("挑战返回信息"+challenge2Info);
		}
	}
	
}
