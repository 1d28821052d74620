/*
 * Shows the top three of the weekly ranking on WeekRankActivity. The reply is parsed into
 * activity.rankResult, and with resultFlag 8001 its success list becomes activity.rankItems. The
 * first three entries fill the avatar and nickname views for first, second and third place. Other
 * flags show the server message, and network or parse errors show a toast.
 */
package com.fenriro.beilyton.member;

import android.text.TextUtils;

import com.fenriro.beilyton.bean.WeekRankResultBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class WeekRankResponseHandler extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
    final WeekRankActivity activity;

    WeekRankResponseHandler(WeekRankActivity activity) {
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

        if (result != null) {
            LogUtil.log("排行数据:" + result);
            try {
                activity.rankResult = JsonUtil.fromJson(result, WeekRankResultBean.class);
            } catch (Exception e) {
                ToastUtils.showToast(activity.context, "数据解析出错!");
                return;
            }

            if (activity.rankResult != null) {
                if (activity.rankResult.getResultFlag() == 8001) {
                    // Fills only as many podium places as there are rank items (at most three).
                    activity.rankItems = activity.rankResult.getSuccess();
                    // A null list counts as zero items, so all three names are cleared and no
                    // avatar is loaded.
                    int count = activity.rankItems == null ? 0 : activity.rankItems.size();

                    // An avatar is loaded only when the item has a non-empty image path, which is
                    // appended to a fixed image host. Otherwise the view keeps what it showed
                    // before. Example: with two items where the second has no path, only the first
                    // avatar loads.
                    if (count > 0 && !TextUtils.isEmpty(activity.rankItems.get(0).getmImageUrl())) {
                        activity.imageLoader.displayImage("http://images.cdn.example/" + activity.rankItems.get(0).getmImageUrl(), activity.avatarFirst);
                    }

                    if (count > 1 && !TextUtils.isEmpty(activity.rankItems.get(1).getmImageUrl())) {
                        activity.imageLoader.displayImage("http://images.cdn.example/" + activity.rankItems.get(1).getmImageUrl(), activity.avatarSecond);
                    }

                    if (count > 2 && !TextUtils.isEmpty(activity.rankItems.get(2).getmImageUrl())) {
                        activity.imageLoader.displayImage("http://images.cdn.example/" + activity.rankItems.get(2).getmImageUrl(), activity.avatarThird);
                    }
                    // Names are always written, with empty text for missing places, so a shorter
                    // list clears names left from an earlier load.
                    activity.firstNameText.setText(count > 0 ? activity.rankItems.get(0).getmNickName() : "");
                    activity.secondNameText.setText(count > 1 ? activity.rankItems.get(1).getmNickName() : "");
                    activity.thirdNameText.setText(count > 2 ? activity.rankItems.get(2).getmNickName() : "");

                } else {
                    ToastUtils.showToast(activity.context, activity.rankResult.getMessage());
                }
            }
        }
    }
}
