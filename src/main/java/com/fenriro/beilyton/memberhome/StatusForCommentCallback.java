/*
 * Handles the reply to a comment-status request for MemberHomeFragment. The JSON body is parsed
 * into the fragment's commentStatus field, which decides the panel shown. With result flag 8001, a
 * success value of 0 calls hidePanel and any other value calls showLeaveList; other flags toast
 * the server's message.
 */
package com.fenriro.beilyton.memberhome;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.StatusForCommentBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class StatusForCommentCallback extends RequestCallBack<String> {
    final MemberHomeFragment owner;

    StatusForCommentCallback(MemberHomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // A network failure leaves the panel as it is and only toasts and logs.
        ToastUtils.showToast(owner.context, "网络请求数据出错！");
        LogUtil.log("Exception:" + error.toString());
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String json;
        json = responseInfo.result;
        if (json != null) {
            LogUtil.log("get status for comment:" + json);
            try {
                // If parsing throws, the earlier commentStatus is kept and neither panel method
                // runs.
                owner.commentStatus = JsonUtil.fromJson(json, StatusForCommentBean.class);
            } catch (Exception ex) {
                ToastUtils.showToast(owner.context, "数据解析出错!");
                return;
            }

            if (owner.commentStatus != null) {
                if (owner.commentStatus.getResultFlag() == 8001) {
                    if (owner.commentStatus.getSuccess() == 0) {
                        owner.hidePanel();
                    } else {
                        owner.showLeaveList();
                    }
                } else {
                    ToastUtils.showToast(owner.context, owner.commentStatus.getMessage());
                }
            }
        }
    }
}
