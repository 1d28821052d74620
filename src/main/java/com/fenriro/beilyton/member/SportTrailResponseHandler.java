/*
 * Handles each page of sport records for SportTrailActivity. Page 1 replaces activity.records and
 * sets totalPage, and later pages append to it. Every successful page advances
 * activity.currentPage, which SportTrailRefreshListener resets and SportTrailScrollListener
 * checks. The refresh indicator is stopped on every reply, and on network failure the loading
 * layout is shown.
 */
package com.fenriro.beilyton.member;

import android.view.View;

import com.fenriro.beilyton.bean.FitnessRecord;
import com.fenriro.beilyton.bean.SportTrailResultBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

import java.util.List;

class SportTrailResponseHandler extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
    final SportTrailActivity activity;

    SportTrailResponseHandler(SportTrailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
        activity.stopRefreshing();
        ToastUtils.showToast(activity.context, "网络请求数据出错！");
        activity.loadingLayout.setVisibility(View.VISIBLE);
        LogUtil.log("Exception:" + error.toString());
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> responseInfo) {
        final String result = responseInfo.result;

        // Stopping the refresh before the null and parse checks means the indicator also stops
        // when the body is empty or unreadable.
        activity.stopRefreshing();
        if (result != null) {
            LogUtil.log(" sport data:" + result);
            try {
                activity.result = JsonUtil.fromJson(result, SportTrailResultBean.class);
            } catch (Exception e) {
                ToastUtils.showToast(activity.context, "数据解析出错!");
                LogUtil.log("eeeeeeee" + e.getMessage());
                return;
            }

            if (activity.result != null) {
                if (activity.result.getResultFlag() == 8001) {


                    // lastPageSize counts all records loaded so far, not just one page. Example: a
                    // first page of 5 models sets it to 5, and a second page of 3 makes it 8.
                    if (activity.currentPage == 1) {
                        activity.totalPage = activity.result.getSuccess().getPagingInfo().getTotalPage();
                        activity.lastPageSize = activity.result.getSuccess().getModels().size();
                        activity.records = activity.toFitnessRecords(activity.result.getSuccess().getModels());
                    } else {
                        activity.lastPageSize = activity.lastPageSize + activity.result.getSuccess().getModels().size();
                        List<FitnessRecord> newList = activity.toFitnessRecords(activity.result.getSuccess().getModels());
                        // records must already hold the list built for page 1, because later pages
                        // only add to it.
                        activity.records.addAll(newList);
                    }
                    // Only a body matching this text character for character, an empty first page
                    // with total 0, shows the loading layout. Any other body, including an empty
                    // list formatted differently, goes to updateList.
                    if (result.equals("{\"resultFlag\":8001,\"success\":{\"models\":[],\"pagingInfo\":{\"page\":1,\"perPage\":5,\"offset\":0,\"total\":0,\"totalPage\":0,\"end\":0,\"start\":0}}}")) {
                        activity.loadingLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.updateList();
                    }
                    activity.currentPage++;

                } else {
                    ToastUtils.showToast(activity.context, activity.result.getMessage());
                }
            }
        }
    }
}
