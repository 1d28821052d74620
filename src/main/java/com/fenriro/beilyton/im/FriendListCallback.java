/*
 * Handles the HTTP response of the search-by-name screen. found() holds the logic it shares with
 * the nearby search: it validates the parsed result, shows a toast when there is nothing to list,
 * and saves each person into the temporary user table. The progress dialog passed in is dismissed
 * whatever the outcome.
 */
package com.fenriro.beilyton.im;

import android.app.ProgressDialog;
import android.content.Context;

import com.fenriro.beilyton.adapter.FindFriendAdapter;
import com.fenriro.beilyton.bean.FindFriendBean;
import com.fenriro.beilyton.bean.FindFrindInfoBean;
import com.fenriro.beilyton.bean.User;
import com.fenriro.beilyton.dao.UserTempDao;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

/**
 * 按名字找朋友的结果：列出来，并把昵称、头像、电话存进临时联系人表（加为好友后用）
 */
class FriendListCallback extends RequestCallBack<String> {
	final AddContactActivity activity;
	final ProgressDialog progress;

	FriendListCallback(AddContactActivity activity, ProgressDialog progress) {
		this.activity = activity;
		this.progress = progress;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		progress.dismiss();
		ToastUtils.showToast(activity, "网络请求数据出错！");
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		progress.dismiss();
		// The parsed result and the found list are stored on the activity, so its adapter and
		// later clicks use the same objects.
		activity.friendInfo = JsonUtil.fromJson(responseInfo.result, FindFrindInfoBean.class);
		activity.friends = found(activity, activity.friendInfo, activity.dbHelper);
		// A null list means an error toast was already shown, so the old list view stays as it
		// was.
		if (activity.friends != null) {
			activity.adapter = new FindFriendAdapter(activity.context, activity.friends, activity.listener, activity.friendList);
			activity.friendList.setAdapter(activity.adapter);
		}
	}

	/** 找到的人（已存入临时联系人表），失败或没找到时提示；失败为 null */
	static List<FindFriendBean> found(Context context, FindFrindInfoBean info, UserTempDao dao) {
		// Success requires a non-null parse, a result flag of 8001 and a non-null list. A null
		// parse shows a parse-error toast; otherwise the server's own message is shown.
		if (info == null || info.getResultFlag() != 8001 || info.getSuccess() == null) {
			ToastUtils.showToast(context, info == null ? "数据解析出错!" : info.getMessage());
			return null;
		}
		for (FindFriendBean friend : info.getSuccess()) {
			User user = new User();
			// The person's id is stored as the username, the key later used for chat and friend
			// requests.
			user.setUsername(friend.getId());
			user.setNick(friend.getUserName());
			user.setHeadImg(friend.getImageUrl());
			user.setPhone(friend.getPhoneNumber());
			dao.saveTempUser(user);
		}
		// An empty list still returns non-null, so the caller installs an empty adapter after this
		// toast.
		if (info.getSuccess().isEmpty()) {
			ToastUtils.showToast(context, "没有找到该用户");
		}
		return info.getSuccess();
	}
}
