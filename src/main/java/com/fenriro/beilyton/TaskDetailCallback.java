/*
 * Handles the reply to TaskDetailActivity's task-detail request. The loading indicator is
 * dismissed on both outcomes. A successful reply is parsed into a TaskFeedbackListBean, whose task
 * list feeds a new TaskFeedbackAdapter set on the feedback list view.
 */
package com.fenriro.beilyton;

import com.fenriro.beilyton.adapter.TaskFeedbackAdapter;
import com.fenriro.beilyton.bean.TaskFeedbackListBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class TaskDetailCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
    final TaskDetailActivity activity;

    TaskDetailCallback(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException exception, String message) {
        this.activity.dismissLoading();
        ToastUtils.showToast(this.activity.context, "网络请求数据出错！");
        LogUtil.log("Exception:" + exception.toString());
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> response) {
        String result = response.result;
        this.activity.dismissLoading();
        if(result != null) {
            LogUtil.log("task detail:" + result);

            try {
                this.activity.feedbackList = JsonUtil.fromJson(result, TaskFeedbackListBean.class);
            } catch (Exception e) {
                ToastUtils.showToast(this.activity.context, "数据解析出错!");
                return;
            }

            // Only a success code of 8001 is accepted; other codes are dropped without a toast.
            if(this.activity.feedbackList != null && this.activity.feedbackList.getSuccess() == 8001) {
                this.activity.tasks = this.activity.feedbackList.getTasks();
                // A null or empty list keeps whatever adapter the list view already has.
                if(this.activity.tasks != null && this.activity.tasks.size() > 0) {
                    this.activity.progressView = new TaskFeedbackAdapter(this.activity.context, this.activity.tasks);
                    this.activity.feedbackListView.setAdapter(this.activity.progressView);
                }
            }
        }

    }
}
