/*
 * Handles the server reply to an appointment-cancel request made from AppointTimetableActivity. A
 * transport failure toasts a network error and logs it. A reply body is parsed into NewBaseBean
 * and stored in the activity's shared baseBean field. A result flag of 8001 toasts success and
 * reloads courses for the activity's selectedDate, and any other flag toasts the server's message.
 */
package com.fenriro.beilyton.member;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class AppointCancelCallback extends RequestCallBack<String> {
	final AppointTimetableActivity activity;

	AppointCancelCallback(AppointTimetableActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");// 提交失败
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(final ResponseInfo<String> responseInfo) {
		String result = responseInfo.result;
		LogUtil.log("submitPersonInfo:" + result);
		// A null body ends handling silently, with no toast.
		if (result == null) {
			return;
		}
		LogUtil.log("submit Activity:" + result);
		try {
			activity.baseBean = JsonUtil.fromJson(result, NewBaseBean.class);
		} catch (Exception e) {
			// 解析出错
			ToastUtils.showToast(activity.context, "数据解析出错!");
			return;
		}
		if (activity.baseBean == null) {
			return;
		}
		// 8001 is the only flag treated as success. Reloading by selectedDate keeps the timetable
		// on the day being viewed.
		if (activity.baseBean.getResultFlag() == 8001) {
			// 取消成功
			ToastUtils.showToast(activity.context, "取消预约成功");
			activity.loadCourses(activity.selectedDate);
		} else {
			// 失败
			ToastUtils.showToast(activity.context, activity.baseBean.getMessage());
		}

	}
}
