/*
 * Fetches today's sport figures for SportDataActivity. The reply is parsed into
 * activity.sportData, and with resultFlag 8001 activity.updateViews() redraws the screen. Other
 * flags show the server message, and network errors show a toast and log the exception.
 */
package com.fenriro.beilyton.member;

import com.fenriro.beilyton.bean.TodaySportDataBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class SportDataResponseHandler extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
    final SportDataActivity activity;

    SportDataResponseHandler(SportDataActivity activity) {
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

        // A null body leaves both the field and the views untouched and tells the user nothing.
        if (result != null) {
            LogUtil.log("today sport data:" + result);
            // A parse failure returns before assignment, so sportData keeps its earlier value
            // and updateViews is not called.
            try {
                activity.sportData = JsonUtil.fromJson(result, TodaySportDataBean.class);
            } catch (Exception e) {
                ToastUtils.showToast(activity.context, "数据解析出错!");
                return;
            }

            if (activity.sportData != null) {
                if (activity.sportData.getResultFlag() == 8001) {
                    // The assignment to sportData above happens before this call, so updateViews
                    // runs on the bean that was just parsed.
                    activity.updateViews();
                } else {
                    ToastUtils.showToast(activity.context, activity.sportData.getMessage());
                }
            }
        }
    }
}
