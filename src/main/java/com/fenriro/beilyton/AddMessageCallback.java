/*
 * Handles the HTTP reply to a request sent from AddMessageActivity. Either outcome first hides the
 * activity's progress indicator. A failure shows a fixed network-error toast and logs the
 * exception. A reply body is parsed into a BaseBean stored on the activity; its msg value picks a
 * string resource whose text is toasted, and a true result flag closes the activity.
 */
package com.fenriro.beilyton;

import com.fenriro.beilyton.bean.BaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class AddMessageCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
    /**
     * Owning screen; its context, progress dialog, resources and baseBean field are all used from
     * here.
     */
    final AddMessageActivity activity;

    AddMessageCallback(AddMessageActivity activity) {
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
            LogUtil.log("login:" + result);

            try {
                this.activity.baseBean = JsonUtil.fromJson(result, BaseBean.class);
            } catch (Exception e) {
                ToastUtils.showToast(this.activity.context, "数据解析出错!");
                // On a parse error baseBean keeps its previous value and the method stops here, so
                // no toast of the result and no finish.
                return;
            }

            if(this.activity.baseBean != null) {
                // the message is looked up as the string resource "error<msg>"
                String errorName = "error" + this.activity.baseBean.getMsg();
                // Kept when getResourceId returns 0, e.g. msg 3 with no string named error3 leaves
                // this fallback text.
                String error = "未知错误";
                int id = ResourceUtil.getResourceId(this.activity.context, errorName, "string");
                if(id != 0) {
                    error = this.activity.getResources().getString(id);
                }

                ToastUtils.showToast(this.activity.context, error);
                if(this.activity.baseBean.isResultFlag()) {
                    // A true result flag closes the screen after the toast; a false one keeps it
                    // open.
                    this.activity.finish();
                }
            }
        }

    }
}
