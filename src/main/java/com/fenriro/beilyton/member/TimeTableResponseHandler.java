/*
 * Parses the weekly timetable reply into activity.weekTimeTable. With resultFlag 8001 its success
 * list is copied to activity.dayBeans, and only then does activity.populatePages() run. Other
 * flags show the server message, and network or parse failures only show a toast.
 */
package com.fenriro.beilyton.member;

import com.fenriro.beilyton.bean.TimeTableWeekBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

/**
 * Loads the week's timetable into activity.dayBeans and builds the pages from it.
 */
class TimeTableResponseHandler extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
    final TimeTableActivity activity;

    TimeTableResponseHandler(TimeTableActivity activity) {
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

        // A null body is ignored without a message, so dayBeans and the existing pages stay as
        // they were.
        if (result != null) {
            LogUtil.log("member timetable:" + result);
            try {
                // If parsing throws, weekTimeTable keeps its earlier value and the pages are not
                // rebuilt.
                activity.weekTimeTable = JsonUtil.fromJson(result, TimeTableWeekBean.class);
            } catch (Exception e) {
                ToastUtils.showToast(activity.context, "数据解析出错!");
                return;
            }

            if (activity.weekTimeTable != null) {
                if (activity.weekTimeTable.getResultFlag() == 8001) {
                    activity.dayBeans = activity.weekTimeTable.getSuccess();
                    activity.populatePages();

                } else {
                    ToastUtils.showToast(activity.context, activity.weekTimeTable.getMessage());
                }
            }
        }
    }
}
