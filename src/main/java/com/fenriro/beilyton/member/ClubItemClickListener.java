/*
 * Handles a tap in the club list. It makes that row's member the current member, clears the
 * first-run flag and saves the member's login info in preferences. It then either starts the chat
 * login or opens the main screen.
 */
package com.fenriro.beilyton.member;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.fenriro.beilyton.MainActivity;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;

class ClubItemClickListener implements AdapterView.OnItemClickListener{
	final SelectClubsActivity activity;
	ClubItemClickListener(SelectClubsActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.currentMember = activity.memberInfos.get(position);
		PrefsUtil.putBoolean(activity.context, "beilyton_config", "isFirst", false);
		PrefsUtil.saveMemberLoginInfo(activity.context, activity.currentMember);
		String easemobUserName = activity.currentMember.getEasemobUserName();
		
		// Members without a chat user name go straight to the main screen; when a name is present,
		// no screen is started here and loginChat runs instead.
		if(!TextUtils.isEmpty(easemobUserName)){
			LogUtil.log("IM begin :" + easemobUserName);
			activity.loginChat(easemobUserName + "", true);
			LogUtil.log("IM begin");
		}else{
			Intent mainIntent = new Intent(activity, MainActivity.class);
			activity.startActivity(mainIntent);
		}
	}
}
