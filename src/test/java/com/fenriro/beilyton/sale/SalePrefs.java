package com.fenriro.beilyton.sale;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.fenriro.beilyton.Phone;
import com.fenriro.beilyton.bean.LoginBean;
import com.fenriro.beilyton.utils.PrefsUtil;

/** The prefs the employee login saves for sale1 (孙销售, employee 3 of club 1), and small steps the sales tests share. */
class SalePrefs {
	static Phone sale1() {
		Phone phone = new Phone();
		LoginBean bean = new LoginBean();
		bean.setClubId(1);
		bean.setEmployeeId(3);
		bean.setNickName("孙销售");
		bean.setImgUrl("avatar/e3.png");
		bean.setRoleId(3);
		bean.setRoleName("销售");
		bean.setImUsername("esale1");
		PrefsUtil.saveLoginInfo(phone.app(), bean);
		return phone;
	}

	static <T> T open(Phone phone, Class<T> screen) {
		return screen.cast(phone.start(new Intent(phone.app(), screen)));
	}

	static String text(Phone phone, String id) {
		return ((TextView) phone.view(id)).getText().toString();
	}

	/** Waits out the 0.5 s the app keeps a GET answer, so the next reload reaches the server. */
	static void pause() {
		try {
			Thread.sleep(600);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
