/*
 * Fetches the week's calorie figures for WeekRankActivity. The parsed bean goes to
 * activity.weekCalories, and with resultFlag 8001 its success list goes to
 * activity.weekCaloriesList before activity.loadWeekChart() runs. Other flags show the server
 * message, and network or parse errors show a toast.
 */
package com.fenriro.beilyton.member;

import com.fenriro.beilyton.bean.WeekCaloriesBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class WeekCaloriesResponseHandler extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
    final WeekRankActivity activity;

    WeekCaloriesResponseHandler(WeekRankActivity activity) {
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
            LogUtil.log("week calories :" + result);
            try {
                activity.weekCalories = JsonUtil.fromJson(result, WeekCaloriesBean.class);
            } catch (Exception e) {
                ToastUtils.showToast(activity.context, "数据解析出错!");
                return;
            }

            if (activity.weekCalories != null) {
                if (activity.weekCalories.getResultFlag() == 8001) {
                    // The list field is refreshed before the chart is loaded, so loadWeekChart
                    // runs after the new list is stored.
                    activity.weekCaloriesList = activity.weekCalories.getSuccess();
                    activity.loadWeekChart();
                } else {
                    ToastUtils.showToast(activity.context, activity.weekCalories.getMessage());
                }
            }
        }
    }
}
