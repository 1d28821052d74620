/*
 * Handles the HTTP response of the nearby-people search. The radar is stopped in every case. When
 * found() returns a list, the radar view is swapped for the result list. Parsing, saving users to
 * the temporary table and error toasts are shared with the name search through
 * FriendListCallback.found.
 */
package com.fenriro.beilyton.im;

import android.view.View;

import com.fenriro.beilyton.adapter.FindFriendAdapter;
import com.fenriro.beilyton.bean.FindFrindInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 附近（同一会所）的人：雷达停下，换成列表
 */
class NearFriendListCallback extends RequestCallBack<String> {
	final AddNearContactActivity activity;

	NearFriendListCallback(AddNearContactActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		// The radar stops on failure as well as on success.
		activity.searchView.setSearching(false);
		ToastUtils.showToast(activity, "网络请求数据出错！");
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		activity.searchView.setSearching(false);
		activity.friendInfo = JsonUtil.fromJson(responseInfo.result, FindFrindInfoBean.class);
		activity.friends = FriendListCallback.found(activity, activity.friendInfo, activity.dbHelper);
		// A null list means found() already showed an error, so the radar view stays visible and
		// the list stays hidden.
		if (activity.friends != null) {
			activity.searchView.setVisibility(View.GONE);
			activity.adapter = new FindFriendAdapter(activity.context, activity.friends, activity.listener, activity.friendList);
			activity.friendList.setAdapter(activity.adapter);
			activity.friendList.setVisibility(View.VISIBLE);
		}
	}
}
