package com.fenriro.beilyton.memberhome;

import com.b.a.c.b_2;
import com.b.a.d.a.d_2;
import com.b.a.d.h;
import com.fenriro.beilyton.bean.StatusForCommentBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class StatusForCommentCallback extends d_2<String> {
    final MemberHomeFragment owner;

    StatusForCommentCallback(MemberHomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(b_2 error, String msg) {
        ToastUtils.showToast(owner.context, "网络请求数据出错！");
        LogUtil.log("Exception:" + error.toString());
    }

    @Override
    public void a(h<String> responseInfo) {
        String json;
        json = responseInfo.a;
        if (json != null) {
            LogUtil.log("get status for comment:" + json);
            try {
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
                        owner.showPanel();
                    }
                } else {
                    ToastUtils.showToast(owner.context, owner.todayTimeTable.getMessage());
                }
            }
        }
    }
}
