/*
 * Fetches the member's weight history for WeightCurveActivity. The parsed bean goes to
 * activity.weightList, and with resultFlag 8001 its success list goes to activity.weightInfos
 * before activity.loadWeightChart() runs. Other flags show the server message, and network or
 * parse errors show a toast.
 */
package com.fenriro.beilyton.member;

import com.fenriro.beilyton.bean.MemberWeightListBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class WeightCurveResponseHandler extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
    final WeightCurveActivity activity;

    WeightCurveResponseHandler(WeightCurveActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
        ToastUtils.showToast(activity.context, "网络请求数据出错！");
        LogUtil.log("Exception:" + error.toString());
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> responseInfo) {
        final String result = responseInfo.result;

        // A null body changes nothing and shows nothing, so the chart keeps its previous data.
        if (result != null) {
            LogUtil.log("member weight list:" + result);
            try {
                activity.weightList = JsonUtil.fromJson(result, MemberWeightListBean.class);
            } catch (Exception e) {
                ToastUtils.showToast(activity.context, "数据解析出错!");
                return;
            }

            if (activity.weightList != null) {
                if (activity.weightList.getResultFlag() == 8001) {
                    // weightInfos is replaced before the chart call, so loadWeightChart runs after
                    // the new list is stored.
                    activity.weightInfos = activity.weightList.getSuccess();
                    activity.loadWeightChart();
                } else {
                    ToastUtils.showToast(activity.context, activity.weightList.getMessage());
                }
            }
        }
    }
}
