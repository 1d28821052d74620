/*
 * Handles the server reply after SelectHeightActivity submits a height. The body is parsed into
 * activity.response. With resultFlag 8001, activity.height is returned to the caller as extra
 * "height" with result code 101 and the screen closes. Other flags show the server message, and
 * network or parse errors only show a toast.
 */
package com.fenriro.beilyton.member;

import android.content.Intent;

import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class SelectHeightResponseHandler extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
    final SelectHeightActivity activity;

    SelectHeightResponseHandler(SelectHeightActivity activity) {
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
        // A null body, or one that parses to null, does nothing: there is no toast and the screen
        // stays open.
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
                    Intent data = new Intent();
                    // The height sent back comes from the activity's own field, not from the
                    // reply, so that field must already hold the submitted value.
                    data.putExtra("height", activity.height);
                    activity.setResult(101, data);
                    activity.finish();
                } else {
                    ToastUtils.showToast(activity.context, activity.response.getMessage());
                }
            }
        }
    }
}
