package com.fenriro.beilyton.coach;

import android.content.Context;

import com.fenriro.beilyton.bean.LoginBean;
import com.fenriro.beilyton.utils.PrefsUtil;

/** The prefs the employee login saves for coach1 (吴教练, employee 5 of club 1). */
public class CoachPrefs {
	public static void coach1(Context context) {
		LoginBean bean = new LoginBean();
		bean.setClubId(1);
		bean.setEmployeeId(5);
		bean.setNickName("吴教练");
		bean.setImgUrl("avatar/e5.png");
		bean.setRoleId(4);
		bean.setRoleName("教练");
		bean.setImUsername("ecoach1");
		PrefsUtil.saveLoginInfo(context, bean);
	}
}
