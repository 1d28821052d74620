/*
 * Handles the reply to the new-password request from SetNewPasswordActivity; neither path touches
 * a progress indicator. The body is parsed into a NewBaseBean. Any flag other than 8001 shows the
 * server's message. 8001 toasts success, opens LoginActivity and closes this screen.
 */
package com.fenriro.beilyton;

import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class SetPasswordCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
    final SetNewPasswordActivity activity;

    SetPasswordCallback(SetNewPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException exception, String message) {
        ToastUtils.showToast(this.activity.context, "网络请求数据出错！");
        LogUtil.log("Exception:" + exception.toString());
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> response) {
        String result = response.result;
        if(result != null) {
            LogUtil.log("checkLogin:" + result);

            try {
                // The parsed response is kept on the activity; on a parse error it keeps its
                // previous value and nothing else happens.
                this.activity.baseResponse = JsonUtil.fromJson(result, NewBaseBean.class);
            } catch (Exception e) {
                ToastUtils.showToast(this.activity.context, "数据解析出错!");
                return;
            }

            if(this.activity.baseResponse != null) {
                // 8001 means success
                if(this.activity.baseResponse.getResultFlag() != 8001) {
                    // For example, a flag of 8002 toasts the message text carried in the response
                    // itself.
                    ToastUtils.showToast(this.activity.context, this.activity.baseResponse.getMessage());
                } else {
                    ToastUtils.showToast(this.activity.context, "修改成功");
                    // the login screen closed itself when the forgotten-password screen opened
                    this.activity.startActivity(new android.content.Intent(this.activity, LoginActivity.class));
                    this.activity.finish();
                }
            }
        }

    }
}
