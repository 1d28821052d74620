/*
 * Runs on the UI thread after a failed chat login, showing the error message in a toast through
 * the application context and logging it.
 */
package com.fenriro.beilyton.member;

import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class LoginErrorRunnable implements Runnable{
	final ImLoginCallback owner;
	final String message;
	
	LoginErrorRunnable(ImLoginCallback owner, String message){
		this.owner = owner;
		this.message = message;
	}
	
	@Override
	public void run() {
		ToastUtils.showToast(owner.activity.getApplicationContext(), "登录失败: " + message);
		LogUtil.log("Im onError :" + message);
	}
}
