/*
 * Handles the server reply to a class booking sent from AppointTimetableActivity. The body is
 * parsed into activity.baseBean. With resultFlag 8001 a confirmation toast is shown and the
 * courses for activity.selectedDate are loaded again. Any other flag shows the server's message,
 * and network or parse errors show a fixed toast.
 */
package com.fenriro.beilyton.member;

import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class AppointTimetableResponseHandler extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
    final AppointTimetableActivity activity;

    AppointTimetableResponseHandler(AppointTimetableActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
        ToastUtils.showToast(activity.context, "网络请求数据出错！");
        LogUtil.log("Exception:" + error.toString());
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> responseInfo) {
        final String result = responseInfo.result;
        LogUtil.log("submitPersonInfo:" + result);
        // A null body is dropped with no toast, so the course list stays as it was.
        if (result != null) {
            LogUtil.log("submit Activity:" + result);
            try {
                // If parsing throws, baseBean keeps its earlier value and the course list is not
                // reloaded.
                activity.baseBean = JsonUtil.fromJson(result, NewBaseBean.class);
            } catch (Exception e) {
                ToastUtils.showToast(activity.context, "数据解析出错!");
                return;
            }

            if (activity.baseBean != null) {
                if (activity.baseBean.getResultFlag() == 8001) {
                    ToastUtils.showToast(activity.context, "预约成功");
                    // Reloading uses the date already held on the activity, so the refreshed list
                    // matches the day the user was viewing.
                    activity.loadCourses(activity.selectedDate);
                } else {
                    ToastUtils.showToast(activity.context, activity.baseBean.getMessage());
                }
            }
        }
    }
}
