/*
 * Handles the reply to the nickname update posted by MemberMyFragment.updateNickName, and holds
 * the requested nickname until the server answers. Failures and unparsable bodies only toast. A
 * parsed reply goes into the fragment's shared lastResponse. On result flag 8001 the nickname is
 * saved to preferences, the dialog closes and the page label changes; any other flag toasts the
 * server's message.
 */
package com.fenriro.beilyton.memberhome;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class NickNameCallback extends RequestCallBack<String> {
    final MemberMyFragment owner;
    /**
     * The trimmed value from NickSubmitListener, saved to preferences only after a successful
     * reply.
     */
    final String nickName;

    NickNameCallback(MemberMyFragment owner, String nickName) {
        this.owner = owner;
        this.nickName = nickName;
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
        if (json != null) {
            LogUtil.log("modify nickname:" + json);
            try {
                owner.lastResponse = JsonUtil.fromJson(json, NewBaseBean.class);
            } catch (Exception ex) {
                ToastUtils.showToast(owner.context, "数据解析出错!");
                return;
            }

            if (owner.lastResponse != null) {
                if (owner.lastResponse.getResultFlag() == 8001) {
                    // Preferences are written first, so the fragment's nickName field reread below
                    // matches the label set from the same value.
                    PrefsUtil.setNickName(owner.context, nickName);
                    owner.nickNameDialog.dismiss();
                    ToastUtils.showToast(owner.context, "昵称修改成功");
                    owner.nickName = PrefsUtil.getNickName(owner.context);
                    owner.nickNameText.setText(nickName);
                } else {
                    ToastUtils.showToast(owner.context, owner.lastResponse.getMessage());
                }
            }
        }
    }
}
