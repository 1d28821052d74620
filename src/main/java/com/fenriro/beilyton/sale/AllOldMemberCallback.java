/*
 * Handles the HTTP reply for the full old-member list on behalf of an AllOldMember screen. On
 * success it parses the JSON body, stores the bean and its list on the owner, and asks the owner
 * to refresh its adapter. On a network failure or unreadable JSON it shows a toast instead.
 */
package com.fenriro.beilyton.sale;

import com.fenriro.beilyton.bean.AllMaintainOldMemberBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class AllOldMemberCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {

	final AllOldMember owner;
	AllOldMemberCallback(AllOldMember owner){
		this.owner =owner;
	}
	
	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException exception, String msg) {
		ToastUtils.showToast(owner.context, "网络请求数据出错！");
		LogUtil.log("Exception:"+exception.toString()); 
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> stringHttpResponse) {
		String responseJson = stringHttpResponse.result;
		if (responseJson != null) {
			LogUtil.log(" 所有老会员:" + responseJson);
			try {
				// If parsing throws, the method returns at once, so the owner's previous bean and
				// list stay as they were.
				owner.maintainBean = JsonUtil.fromJson(responseJson, AllMaintainOldMemberBean.class);
			} catch (Exception ex) {
				ToastUtils.showToast(owner.context, "数据解析出错!");
				return;
			}

			if (owner.maintainBean != null) {
				// Only result flag 8001 replaces the owner's list and refreshes the adapter. Any
				// other flag shows the server's message and leaves the list unchanged.
				if (owner.maintainBean.getResultFlag() == 8001) {
					LogUtil.log("myConsumeRecordBean.getResultFlag() == 8001");
					owner.oldMemberList = owner.maintainBean.getSuccess();
					LogUtil.log("consumeRecord.size()=" + owner.oldMemberList.size());
					owner.refreshAdapter();
				} else {
					ToastUtils.showToast(owner.context, owner.maintainBean.getMessage());
				}
			}
		}
	}
}
