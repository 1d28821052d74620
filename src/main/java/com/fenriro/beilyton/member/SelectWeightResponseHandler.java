/*
 * Handles the server reply to a weight entry from SelectWeightActivity. The parsed reply is kept
 * in activity.response. With resultFlag 8001, activity.weight is returned as extra "weight" with
 * result code 102 and the activity finishes. Other flags show the server message, and network or
 * parse errors show a toast.
 */
package com.fenriro.beilyton.member;

import android.content.Intent;

import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class SelectWeightResponseHandler extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
    final SelectWeightActivity activity;

    SelectWeightResponseHandler(SelectWeightActivity activity) {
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
        LogUtil.log("addWeight:" + result);
        // A null body is ignored with no message. A body that parses to null is ignored in the
        // same way.
        if (result != null) {
            try {
                activity.response = JsonUtil.fromJson(result, NewBaseBean.class);
            } catch (Exception e) {
                ToastUtils.showToast(activity.context, "数据解析出错!");
                return;
            }

            if (activity.response != null) {
                if (activity.response.getResultFlag() == 8001) {
                    Intent data = new Intent();
                    // The weight sent back is the activity's own value, so it must match what was
                    // submitted.
                    data.putExtra("weight", activity.weight);
                    activity.setResult(102, data);
                    activity.finish();
                } else {
                    ToastUtils.showToast(activity.context, activity.response.getMessage());
                }
            }
        }
    }
}
