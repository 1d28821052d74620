/*
 * Handles the reply to the request for today's timetable in MemberHomeFragment. The parsed body is
 * stored in todayTimeTable. With result flag 8001, its success value is copied into curriculums
 * before showCurriculumList is called. Other flags toast the server's message, and failures or
 * unparsable bodies only toast.
 */
package com.fenriro.beilyton.memberhome;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.TimeTableTodayBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class TimeTableCallback extends RequestCallBack<String> {
    final MemberHomeFragment owner;

    TimeTableCallback(MemberHomeFragment owner) {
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
        // A null body is dropped without any message, so curriculums keeps its previous value.
        if (json != null) {
            LogUtil.log("member timetable:" + json);
            try {
                owner.todayTimeTable = JsonUtil.fromJson(json, TimeTableTodayBean.class);
            } catch (Exception ex) {
                ToastUtils.showToast(owner.context, "数据解析出错!");
                return;
            }

            if (owner.todayTimeTable != null) {
                if (owner.todayTimeTable.getResultFlag() == 8001) {
                    // The order matters: curriculums is replaced before showCurriculumList is
                    // called.
                    owner.curriculums = owner.todayTimeTable.getSuccess();
                    owner.showCurriculumList();
                } else {
                    ToastUtils.showToast(owner.context, owner.todayTimeTable.getMessage());
                }
            }
        }
    }
}
