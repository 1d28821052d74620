/*
 * Handles the reply to AttendanceActivity's attendance-status query and decides which of its
 * check-in and check-out buttons are visible. Both outcomes hide the progress indicator. The body
 * is parsed into a CheckAttendanceBean stored on the activity. With a true result flag, the result
 * value picks the button state. With a false flag, the msg is mapped to a string resource named
 * error plus msg and toasted.
 */
package com.fenriro.beilyton;

import android.view.View;
import com.fenriro.beilyton.bean.CheckAttendanceBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class CheckAttendanceCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
    final AttendanceActivity activity;

    CheckAttendanceCallback(AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException exception, String message) {
        this.activity.dismissProgress();
        ToastUtils.showToast(this.activity.context, "网络请求数据出错！");
        LogUtil.log("Exception:" + exception.toString());
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> response) {
        String result = response.result;
        this.activity.dismissProgress();
        if(result != null) {
            LogUtil.log("attendance:" + result);

            try {
                this.activity.attendanceBean = JsonUtil.fromJson(result, CheckAttendanceBean.class);
            } catch (Exception e) {
                ToastUtils.showToast(this.activity.context, "数据解析出错!");
                // Stops without touching the buttons, leaving their current visibility.
                return;
            }

            if(this.activity.attendanceBean != null) {
                if(this.activity.attendanceBean.isResultFlag()) {
                    // 0: not checked in, 1: checked in, 2: done for today
                    int checkin = this.activity.attendanceBean.getResultValue();
                    // A value other than 0, 1 or 2 matches no branch, so both buttons keep their
                    // current visibility.
                    if(checkin == 1) {
                        this.activity.checkInButton.setVisibility(View.GONE);
                        this.activity.checkOutButton.setVisibility(View.VISIBLE);
                    } else if(checkin == 0) {
                        this.activity.checkInButton.setVisibility(View.VISIBLE);
                        this.activity.checkOutButton.setVisibility(View.GONE);
                    } else if(checkin == 2) {
                        ToastUtils.showToast(this.activity.context, "今日考勤完毕");
                        this.activity.checkInButton.setVisibility(View.GONE);
                        this.activity.checkOutButton.setVisibility(View.GONE);
                    }
                } else {
                    String errorName = "error" + this.activity.attendanceBean.getMsg();
                    // Fallback when getResourceId returns 0, e.g. msg 12 with no string named
                    // error12.
                    String error = "未知错误";
                    int id = ResourceUtil.getResourceId(this.activity.context, errorName, "string");
                    if(id != 0) {
                        error = this.activity.getResources().getString(id);
                    }

                    ToastUtils.showToast(this.activity.context, error);
                }
            }
        }

    }
}
