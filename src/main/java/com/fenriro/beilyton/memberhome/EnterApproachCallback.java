/*
 * Handles the reply to the member entry request sent by requestEnter. A network failure gives a
 * toast and a log line. On success a non-null body is parsed into the fragment's shared
 * baseResult, and a parse error shows a toast and stops there. A result flag of 8001 starts the
 * entry icon's loading animation.
 */
package com.fenriro.beilyton.memberhome;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class EnterApproachCallback extends RequestCallBack<String> {
    final MemberHomeFragment owner;
    EnterApproachCallback(MemberHomeFragment fragment) {
        owner = fragment;
    }
    @Override
    public void onFailure(HttpException exception, String msg) {
        ToastUtils.showToast(owner.context, "网络请求数据出错！");
        LogUtil.log("Exception:" + exception.toString());
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String result = responseInfo.result;
        if (result != null) {
        	LogUtil.log("MEMBER_ENTER_APPROACH:" + result);
            try {
                owner.baseResult = JsonUtil.fromJson(result,
                        NewBaseBean.class);
            } catch (Exception e) {
                ToastUtils.showToast(owner.context, "数据解析出错!");
                return;
            }

            if (owner.baseResult != null) {
                // Besides flag 8001, a reply whose message contains the already-in-queue text also
                // starts the animation and shows that message. Any other reply only shows its
                // message.
                if (owner.baseResult.getResultFlag() == 8001) {
                    
                    owner.startEntryAnimation();

                } else if (owner.baseResult.getMessage().contains("已在入场队列中")){
                    
                    owner.startEntryAnimation();
                    ToastUtils.showToast(owner.context, owner.baseResult.getMessage());
                }else {
                    ToastUtils.showToast(owner.context,
                            owner.baseResult.getMessage());
                }
            }
        }

    }
}
