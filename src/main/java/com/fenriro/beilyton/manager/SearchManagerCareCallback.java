/*
 * Handles the search reply of ManagerMaintainActivity. It parses the JSON into searchSummaryInfo
 * and, on a true flag, switches selectedTab to 4 and replaces allRecords with the bean's
 * getWorkTargetForEmployee list. That list is then bound to recordListView through recordAdapter.
 * A false flag shows a string resource named after the server message, and network failure only
 * toasts and logs.
 */
package com.fenriro.beilyton.manager;

import com.fenriro.beilyton.adapter.ManagerCoachCareAdapterV2;
import com.fenriro.beilyton.bean.ManagerViewCoachCareRecordInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;

/**
 * Loads search results into searchSummaryInfo and allRecords through the recordAdapter shared with the
 * tab callbacks.
 */
class SearchManagerCareCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {

    final ManagerMaintainActivity activity;

    SearchManagerCareCallback(ManagerMaintainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
        ToastUtils.showToast(activity.context, "网络请求数据出错！");
        // Request failure leaves selectedTab, allRecords and the adapter unchanged.
        LogUtil.log("Exception:" + error.toString());
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> response) {
        String json = response.result;
        // A null body is dropped without a toast.
        if (json != null) {
            LogUtil.log("search manager care:" + json);

            try {
                // If parsing throws, searchSummaryInfo keeps the previous response.
                activity.searchSummaryInfo = JsonUtil.fromJson(json, ManagerViewCoachCareRecordInfoBean.class);
            } catch (Exception ex) {
                ToastUtils.showToast(activity.context, "数据解析出错!");
                return;
            }

            // A null bean from fromJson skips both the tab switch and any error message.
            if (activity.searchSummaryInfo != null) {
                if (activity.searchSummaryInfo.isResultFlag()) {
                    // selectedTab moves to 4 only on a true flag. A rejected search keeps the tab
                    // that was selected before.
                    activity.selectedTab = 4;
                    activity.allRecords = activity.searchSummaryInfo.getWorkTargetForEmployee();

                    // recordAdapter is created on first use and set on recordListView. Afterwards
                    // only its records are replaced.
                    if (activity.recordAdapter == null) {
                        activity.recordAdapter = new ManagerCoachCareAdapterV2(activity.context, activity.allRecords);
                        activity.recordListView.setAdapter(activity.recordAdapter);
                    } else {
                        activity.recordAdapter.setRecords(activity.allRecords);
                    }
                } else {
                    int resId = 0;
                    String error = "";

                    // The resource name is "error" plus the message. A message 5002, for example,
                    // becomes error5002.
                    error = "error" + activity.searchSummaryInfo.getMsg();

                    // look up a localized message for the server's error code
                    resId = ResourceUtil.getResourceId(activity.context, error,
                            "string");
                    String errText = "未知错误";

                    // A 0 id means no matching string, so the unknown-error fallback is shown.
                    if (resId != 0) {
                        errText = activity.getResources().getString(resId);
                    }
                    ToastUtils.showToast(activity.context, errText);
                }
            }
        }

    }
}
