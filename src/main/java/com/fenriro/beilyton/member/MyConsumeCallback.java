/*
 * Fills MyConsumeActivity with the consumption records returned by the server. A body that parses
 * with result flag 8001 replaces recordList entirely. Any other flag shows the server's message,
 * and a network failure shows the empty view. Parse errors and null parses return after at most a
 * toast.
 */
package com.fenriro.beilyton.member;

import android.view.View;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.ConsumeRecordBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class MyConsumeCallback extends RequestCallBack<String> {
	final MyConsumeActivity activity;

	MyConsumeCallback(MyConsumeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String message) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
		activity.emptyLayout.setVisibility(View.VISIBLE);
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		String consumeRecordData = response.result;
		if (consumeRecordData != null) {
			LogUtil.log(" my consume record:" + consumeRecordData);
			try {
				activity.consumeRecord = JsonUtil.fromJson(consumeRecordData, ConsumeRecordBean.class);
			} catch (Exception e) {
				ToastUtils.showToast(activity.context, "数据解析出错!");
				return;
			}
			if(activity.consumeRecord == null){
				return;
			}
			if (activity.consumeRecord.getResultFlag() == 8001) {
				LogUtil.log("myConsumeRecordBean.getResultFlag() == 8001");
				activity.recordList = activity.consumeRecord.getSuccess();
				LogUtil.log("consumeRecord.size()=" + activity.recordList.size());
				// updateList is skipped for an empty list, so this callback does not redraw the
				// list view. Only the empty view is made visible.
				if (activity.recordList.size() == 0) {
					activity.emptyLayout.setVisibility(View.VISIBLE);
				} else {
					activity.emptyLayout.setVisibility(View.GONE);
					activity.updateList();
				}
			} else {
				ToastUtils.showToast(activity.context, activity.consumeRecord.getMessage());
			}
		}
	}
}
