/*
 * Handles the reply to the password-change POST sent by MemberMyFragment.changePassword. A network
 * failure only toasts and logs. Otherwise the JSON body is parsed into the fragment's shared
 * lastResponse field. Result flag 8001 closes the change-password dialog and toasts success; any
 * other flag toasts the server's own message.
 */
package com.fenriro.beilyton.memberhome;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class ChangePwdCallback extends RequestCallBack<String> {
    final MemberMyFragment owner;

    ChangePwdCallback(MemberMyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        ToastUtils.showToast(owner.context, "网络请求数据出错！");
        LogUtil.log("Exception:" + error.toString());
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String json;
        json = responseInfo.result;
        // A null body is dropped silently, with no toast, and the dialog stays open.
        if (json != null) {
            LogUtil.log("change password:" + json);
            try {
                // This writes the same lastResponse field that NickNameCallback writes, so the
                // field holds whichever reply arrived last.
                owner.lastResponse = JsonUtil.fromJson(json, NewBaseBean.class);
            } catch (Exception ex) {
                ToastUtils.showToast(owner.context, "数据解析出错!");
                // Returning here leaves the dialog open, so the user can press OK again.
                return;
            }

            if (owner.lastResponse != null) {
                if (owner.lastResponse.getResultFlag() == 8001) {
                    owner.changePwdDialog.dismiss();
                    ToastUtils.showToast(owner.context, "密码修改成功");

                } else {
                    ToastUtils.showToast(owner.context, owner.lastResponse.getMessage());
                }
            }
        }
    }
}
