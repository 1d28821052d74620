/*
 * Handles the reply for the month view of ManagerMaintainActivity by parsing the JSON into
 * ManagerViewCoachCareRecordInfoBean. When the flag is true, the records come from
 * getWorkTargetForEmployee and are bound to recordAdapter, which is created and set on
 * recordListView the first time. When the flag is false, the server message is mapped to a string
 * resource and toasted. A network failure only toasts and logs.
 */
package com.fenriro.beilyton.manager;

import com.fenriro.beilyton.adapter.ManagerCoachCareAdapterV2;
import com.fenriro.beilyton.bean.ManagerViewCoachCareRecordInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;

/**
 * Loads a tab into monthSummaryInfo and monthRecords. recordAdapter is shared with the other tab
 * callbacks, so the last response to arrive decides what recordListView shows.
 */
class MonthManagerMaintainCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {

    final ManagerMaintainActivity activity;

    MonthManagerMaintainCallback(ManagerMaintainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
        ToastUtils.showToast(activity.context, "网络请求数据出错！");
        // No activity field changes when the request itself fails.
        LogUtil.log("Exception:" + error.toString());
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> response) {
        String json = response.result;
        // A null body produces no toast and leaves monthSummaryInfo as it was.
        if (json != null) {
            LogUtil.log("month manager maintain:" + json);

            try {
                // A parse exception skips this assignment, so monthSummaryInfo keeps the previous
                // reply and the method returns.
                activity.monthSummaryInfo = JsonUtil.fromJson(json, ManagerViewCoachCareRecordInfoBean.class);
            } catch (Exception ex) {
                ToastUtils.showToast(activity.context, "数据解析出错!");
                return;
            }

            // A null bean from fromJson ends the method without any message.
            if (activity.monthSummaryInfo != null) {
                if (activity.monthSummaryInfo.isResultFlag()) {
                    // There is no paging: each accepted response replaces monthRecords outright.
                    activity.monthRecords = activity.monthSummaryInfo.getWorkTargetForEmployee();

                    // The adapter is built only once. Later replies just swap their list in with
                    // setRecords.
                    if (activity.recordAdapter == null) {
                        activity.recordAdapter = new ManagerCoachCareAdapterV2(activity.context, activity.monthRecords);
                        activity.recordListView.setAdapter(activity.recordAdapter);
                    } else {
                        activity.recordAdapter.setRecords(activity.monthRecords);
                    }
                } else {
                    int resId = 0;
                    String error = "";

                    // For example, a message 4001 is looked up as the string resource error4001. A
                    // null message would give errornull.
                    error = "error" + activity.monthSummaryInfo.getMsg();

                    // look up a localized message for the server's error code
                    resId = ResourceUtil.getResourceId(activity.context, error,
                            "string");
                    String errText = "未知错误";

                    // getResourceId returns 0 when no such string exists, which leaves the
                    // unknown-error fallback in errText.
                    if (resId != 0) {
                        errText = activity.getResources().getString(resId);
                    }
                    ToastUtils.showToast(activity.context, errText);
                }
            }
        }

    }
}
