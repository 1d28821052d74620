/*
 * Completes a successful chat login on the UI thread. It starts ImService with type 1, fetches the
 * group list from the server, and starts the service again with type 2. It then opens the main
 * screen or gender selection and finishes the club screen.
 */
package com.fenriro.beilyton.member;

import android.content.Intent;

import com.fenriro.beilyton.MainActivity;
import com.fenriro.beilyton.service.ImService;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;

class LoginSuccessRunnable implements Runnable{
	final ImLoginCallback owner;
	
	LoginSuccessRunnable(ImLoginCallback owner){
		this.owner = owner;
	}
	
	@Override
	public void run() {
		Intent broadcastIntent = new Intent(owner.activity, ImService.class);
		broadcastIntent.putExtra("type", 1);
		broadcastIntent.putExtra("isLogin", true);
		owner.activity.context.startService(broadcastIntent);
		try {
			EMGroupManager.getInstance().getGroupsFromServer();
		} catch (EaseMobException e){
			e.printStackTrace();
		}
		// The same intent object is reused, so overwriting the type extra is what tells the second
		// start apart. A failed group fetch only prints a trace and does not stop it.
		broadcastIntent.putExtra("type", 2);
		broadcastIntent.putExtra("isLogin", true);
		owner.activity.context.startService(broadcastIntent);
		// 判断该会籍会员是否有登记健身信息，若有健身信息则直接跳转到主界面
		if (owner.activity.currentMember.getFitnessInfoCount() > 0) {
			Intent main = new Intent(owner.activity, MainActivity.class);
			owner.activity.startActivity(main);
		} else {
			Intent selectGender = new Intent(owner.activity, SelectGenderActivity.class);
			owner.activity.startActivity(selectGender);
		}
		owner.activity.finish();
	}
}
