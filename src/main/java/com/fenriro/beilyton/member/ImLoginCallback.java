/*
 * Receives the outcome of the chat login started from the club screen. On success it stores the
 * username in the application object, together with a password encoded from that same username.
 * When updateUser is set, it also saves the current member's chat profile as a temporary user.
 * Both paths pass their screen work to runOnUiThread: LoginSuccessRunnable on success and
 * LoginErrorRunnable on error.
 */
package com.fenriro.beilyton.member;

import android.text.TextUtils;

import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.bean.User;
import com.fenriro.beilyton.dao.UserTempDao;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PasswordEncoder;
import com.easemob.EMCallBack;

class ImLoginCallback implements EMCallBack {
	final SelectClubsActivity activity;
	final String username;
	final boolean updateUser;
	
	ImLoginCallback(SelectClubsActivity activity, String username, boolean updateUser){
		this.activity = activity;
		this.username = username;
		this.updateUser = updateUser;
	}

	@Override
	public void onError(int code, String message) {
		activity.runOnUiThread(new LoginErrorRunnable(this, message));
	}

	@Override
	public void onProgress(int progress, String status) {
	}

	@Override
	public void onSuccess() {
		MyApplication.getInstance().setUsername(username);
		MyApplication.getInstance().setPassword(PasswordEncoder.encode(username));
		LogUtil.log("Im onSuccess");
		UserTempDao dao = new UserTempDao(activity.context);
		User tempUser = new User();
		// Only non-empty fields are copied, so a blank nickname, image URL or chat name leaves
		// that field of the saved user unset.
		if(updateUser){
			if(!TextUtils.isEmpty(activity.currentMember.getEasemobNickName())){
				tempUser.setNick(activity.currentMember.getEasemobNickName());
			}
			if(!TextUtils.isEmpty(activity.currentMember.getImgUrl())){
				tempUser.setHeadImg(activity.currentMember.getImgUrl());
			}
			if(!TextUtils.isEmpty(activity.currentMember.getEasemobUserName())){
				tempUser.setUsername(activity.currentMember.getEasemobUserName());
			}
			dao.saveTempUser(tempUser);
		}
		activity.runOnUiThread(new LoginSuccessRunnable(this));
	}
}
