/*
 * Loads one page of the member's appointments into MyAppointActivity. Every reply first stops the
 * refresh indicator. With result flag 8001 the page's models replace or extend appointList, the
 * empty view is toggled, the list is updated and page advances. A network failure shows the empty
 * view, while parse failures, null parses and other flags leave the list and page unchanged.
 */
package com.fenriro.beilyton.member;

import android.view.View;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.AppointCourseBean;
import com.fenriro.beilyton.bean.MyAppointsResultBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

import java.util.List;

class MyAppointCallback extends RequestCallBack<String> {
	final MyAppointActivity activity;
	MyAppointCallback(MyAppointActivity activity){
		this.activity = activity;
	}
	@Override
	public void onFailure(HttpException error, String message) {
		activity.stopRefresh();
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
		activity.emptyLayout.setVisibility(View.VISIBLE);
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		String myAppointData = response.result;
		activity.stopRefresh();
		if (myAppointData != null) {
			LogUtil.log(" my appoint data:" + myAppointData);
			try {
				activity.appointsResult = JsonUtil.fromJson(myAppointData, MyAppointsResultBean.class);
			} catch (Exception e) {
				ToastUtils.showToast(activity.context, "数据解析出错!");
				return;
			}
			if (activity.appointsResult == null) {
				return;
			}
			if (activity.appointsResult.getResultFlag() == 8001) {
				// Page 1 replaces the list and stores totalCount from the paging info. For page 3
				// the new models are appended after the rows of pages 1 and 2, so appointList must
				// already be non-null from an earlier first page.
				if(activity.page == 1){
					activity.totalCount = activity.appointsResult.getSuccess().getPagingInfo().getTotalPage();
					activity.appointList = activity.appointsResult.getSuccess().getModels();
				}else{
					List<AppointCourseBean> appointCourses = activity.appointsResult.getSuccess().getModels();
					activity.appointList.addAll(appointCourses);
				}
					
					
				LogUtil.log("appointCourses.size()=" + activity.appointList.size());
				// The empty view follows the combined size, so it stays hidden once any earlier
				// page produced rows.
				if (activity.appointList.size() == 0) {
					activity.emptyLayout.setVisibility(View.VISIBLE);
				}  else {
					activity.emptyLayout.setVisibility(View.GONE);
				}
				activity.updateList();
				// The counter moves on only after a successful page; a failed or rejected reply
				// leaves page where it was.
				activity.page++;
			} else {
				ToastUtils.showToast(activity.context, activity.appointsResult.getMessage());
			}
		}
	}
}
