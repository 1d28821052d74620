/*
 * Parses the coach salary reply into MainActivity.coachSalary, copies the private and group lesson
 * counts onto the activity and opens its fee dialog. On a server error it shows a message taken
 * from string resources. A network failure only toasts and logs.
 */
package com.fenriro.beilyton;

import com.fenriro.beilyton.bean.CoachServerSalaryBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/** Today's private and group lesson counts, then the coach's estimated pay. */
class CoachSalaryCallback extends RequestCallBack<String> {
	final MainActivity activity;

	CoachSalaryCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		String result = response.result;
		// A null body is ignored without any message.
		if (result != null) {
			try {
				activity.coachSalary = JsonUtil.fromJson(result, CoachServerSalaryBean.class);
			} catch (Exception e) {
				ToastUtils.showToast(activity.context, "数据解析出错!");
				return;
			}
			if (activity.coachSalary.isResultFlag()) {
				activity.privateLessonCount = activity.coachSalary.getPrivateNum();
				activity.groupLessonCount = activity.coachSalary.getScheduleNum();
				activity.showCoachFeeDialog();
			} else {
				// The server's msg picks a string resource named "error" plus msg; for example,
				// msg "12" looks up error12. An id of 0 is taken as no such string, and "未知错误" is
				// shown.
				int id = ResourceUtil.getResourceId(activity.context, "error" + activity.coachSalary.getMsg(), "string");
				ToastUtils.showToast(activity.context, id != 0 ? activity.getResources().getString(id) : "未知错误");
			}
		}
	}
}
