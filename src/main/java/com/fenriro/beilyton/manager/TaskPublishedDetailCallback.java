/*
 * Handles the detail reply for MangeTaskPublishedDetial by parsing the JSON into feedBean. Only a
 * resultFlag of exactly 8001 takes the success path, which stores getSuccess() in successList and
 * calls refreshAdapter. Any other flag toasts the bean's own message text directly, without a
 * resource lookup. Parse errors are logged with the exception message and toasted, while a null
 * body or null bean does nothing.
 */
package com.fenriro.beilyton.manager;

import com.fenriro.beilyton.bean.MangerCheckTeskFeedBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class TaskPublishedDetailCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {

    final MangeTaskPublishedDetial activity;

    TaskPublishedDetailCallback(MangeTaskPublishedDetial activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
        ToastUtils.showToast(activity.context, "网络请求数据出错！");
        // A failed request leaves feedBean and successList untouched.
        LogUtil.log("Exception:" + error.toString());
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> response) {
        String json = response.result;
        if (json != null) {
            LogUtil.log("详情:" + json);

            try {
                // When fromJson throws, feedBean keeps the earlier reply because the assignment
                // never completes.
                activity.feedBean = JsonUtil.fromJson(json, MangerCheckTeskFeedBean.class);
            } catch (Exception ex) {
                LogUtil.log("------------------->" + ex.getMessage());

                ToastUtils.showToast(activity.context, "数据解析出错!");
                return;
            }

            if (activity.feedBean != null) {
                if (activity.feedBean.getResultFlag() == 8001) {
                    LogUtil.log("myConsumeRecordBean.getResultFlag() == 8001");

                    // successList is stored before refreshAdapter is called.
                    activity.successList = activity.feedBean.getSuccess();
                    LogUtil.log("consumeRecord.size()=" + activity.successList.size());

                    activity.refreshAdapter();
                } else {

                    // The message comes straight from the server reply and is shown as is.
                    ToastUtils.showToast(activity.context, activity.feedBean.getMessage());
                }
            }
        }

    }
}
