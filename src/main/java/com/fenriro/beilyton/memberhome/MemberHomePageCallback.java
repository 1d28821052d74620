package com.fenriro.beilyton.memberhome;

import com.b.a.c.b_2;
import com.b.a.d.a.d_2;
import com.b.a.d.h;
import com.fenriro.beilyton.bean.MemberHomePageResultBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class MemberHomePageCallback extends d_2<String> {
    
    final MemberHomeFragment owner;
    MemberHomePageCallback(MemberHomeFragment fragment) {
        owner = fragment;
    }
    @Override
    public void a(b_2 exception, String msg) {
        ToastUtils.showToast(owner.context, "网络请求数据出错！");
        LogUtil.log("Exception:" + exception.toString());
    }

    @Override
    public void a(h<String> responseInfo) {
        String result = responseInfo.a;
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
