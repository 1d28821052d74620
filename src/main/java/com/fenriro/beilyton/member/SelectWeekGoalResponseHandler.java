/*
 * Handles the server reply after SelectWeekGoalActivity saves a weekly goal. The parsed reply is
 * stored in activity.response, and only resultFlag 8001 moves on. Which way it moves depends on
 * activity.modify. Other flags show the server message, and network or parse errors show a toast
 * while the screen stays where it is.
 */
package com.fenriro.beilyton.member;

import android.content.Intent;

import com.fenriro.beilyton.MainActivity;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class SelectWeekGoalResponseHandler extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
    final SelectWeekGoalActivity activity;

    SelectWeekGoalResponseHandler(SelectWeekGoalActivity activity) {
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
        if (result != null) {
            LogUtil.log("submit Activity:" + result);
            try {
                activity.response = JsonUtil.fromJson(result, NewBaseBean.class);
            } catch (Exception e) {
                ToastUtils.showToast(activity.context, "数据解析出错!");
                return;
            }

            if (activity.response != null) {
                if (activity.response.getResultFlag() == 8001) {
                    // When modify is false, MainActivity is started and then
                    // app.finishAllActivities() runs, so no result goes back to a caller. When
                    // modify is true, the goal is returned as extra "week_goal" with result code
                    // 104 and only this screen finishes.
                    if (!activity.modify) {
                        Intent intent = new Intent(activity.context, MainActivity.class);
                        activity.startActivity(intent);
                        activity.app.finishAllActivities();
                    } else {
                        Intent data = new Intent();
                        // The goal returned is activity.goal as held on the activity; nothing is
                        // read from the reply body.
                        data.putExtra("week_goal", activity.goal);
                        activity.setResult(104, data);
                        activity.finish();
                    }
                } else {
                    ToastUtils.showToast(activity.context, activity.response.getMessage());
                }
            }
        }
    }
}
