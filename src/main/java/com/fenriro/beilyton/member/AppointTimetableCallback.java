/*
 * Handles the reply to the appointment timetable request and puts the parsed courses into the
 * owning activity's list view. On success the body is parsed into the activity's result field, and
 * its course list replaces the activity's courses. The adapter is created and attached on the
 * first data, and later replies hand it the new list. Network errors and bodies that fail to parse
 * only show a toast.
 */
package com.fenriro.beilyton.member;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.adapter.AppointCourseAdapter;
import com.fenriro.beilyton.bean.AppointCourceResultBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class AppointTimetableCallback extends RequestCallBack<String> {
	final AppointTimetableActivity activity;

	AppointTimetableCallback(AppointTimetableActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String message) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		String appointRes = response.result;
		LogUtil.log("day appoint:" + appointRes);
		if (appointRes != null) {
			try {
				activity.result = JsonUtil.fromJson(appointRes, AppointCourceResultBean.class);
			} catch (Exception e) {
				ToastUtils.showToast(activity.context, "数据解析出错!");
				return;
			}
			// A null parse returns quietly, so the courses already shown stay as they were.
			if (activity.result == null) {
				return;
			}
			if (activity.courses != null) {
				activity.courses.clear();
			}
			activity.courses = activity.result.getSuccess();
			if (activity.adapter == null) {
				activity.adapter = new AppointCourseAdapter(activity.context, activity.courses, activity);
				activity.listView.setAdapter(activity.adapter);
			} else {
				activity.adapter.setAppointCourses(activity.courses);
			}
		}
	}
}
