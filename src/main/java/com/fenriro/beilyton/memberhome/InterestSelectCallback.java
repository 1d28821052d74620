package com.fenriro.beilyton.memberhome;

import com.b.a.c.b_2;
import com.b.a.d.a.d_2;
import com.b.a.d.h;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class InterestSelectCallback extends d_2<String> {
    final MemberHomeFragment owner;
    final int position;
    InterestSelectCallback(MemberHomeFragment fragment, int index) {
        owner = fragment;
        position = index;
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
        	LogUtil.log("select interest:" + result);
            try {
                owner.baseResult = JsonUtil.fromJson(result,
                        NewBaseBean.class);
            } catch (Exception e) {
                ToastUtils.showToast(owner.context, "数据解析出错!");
                return;
            }

            if (owner.baseResult != null) {
                if (owner.baseResult.getResultFlag() == 8001) {
                    ToastUtils.showToast(owner.context, "选择成功");
                    owner.curriculums.get(position).setFeedbackStatus(1);
                    owner.curriculumAdapter.notifyDataSetChanged();
                    owner.interestDialog.dismiss();
                } else {
                    ToastUtils.showToast(owner.context, owner.baseResult.getMessage());
                }
            }
        }

    }
}
