/*
 * Handles the member home-page reply started by loadMemberHomePage. Failures toast and log, and a
 * non-null body is parsed into the fragment's homePageResult, with a parse error ending in a
 * toast.
 */
package com.fenriro.beilyton.memberhome;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.MemberHomePageResultBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class MemberHomePageCallback extends RequestCallBack<String> {
    
    final MemberHomeFragment owner;
    MemberHomePageCallback(MemberHomeFragment fragment) {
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
        // A null body is ignored without any toast.
        if (result != null) {
        	LogUtil.log("member home page:" + result);
            try {
                owner.homePageResult = JsonUtil.fromJson(result,
                        MemberHomePageResultBean.class);
            } catch (Exception e) {
                ToastUtils.showToast(owner.context, "数据解析出错!");
                return;
            }

            if (owner.homePageResult != null) {
                // On flag 8001 the member and sign parts are assigned to the fragment before
                // showHomePage, which reads both. Any other flag shows the reply's message and
                // leaves the page unrendered.
                if (owner.homePageResult.getResultFlag() == 8001) {
                    owner.homePage = owner.homePageResult.getSuccess().getMember();
                    owner.sign = owner.homePageResult.getSuccess().getSign();
                    owner.showHomePage();
                } else {
                    ToastUtils.showToast(owner.context, owner.homePageResult.getMessage());
                }
            }
        }

    }
}
