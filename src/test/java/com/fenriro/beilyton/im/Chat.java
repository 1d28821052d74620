package com.fenriro.beilyton.im;

import android.content.Context;

import com.fenriro.beilyton.LoginActivity;
import com.fenriro.beilyton.MainActivity;
import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.Phone;

/** The chat tests start here: users log in and out through the login screen and the Me tab, as the app runs. */
final class Chat {

	private Chat() {
	}

	/** The login screen, the guide already seen. */
	static Phone phone() {
		Phone phone = new Phone();
		phone.app().getSharedPreferences("beilyton_config", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).commit();
		phone.launch();
		phone.waitFor(LoginActivity.class);
		return phone;
	}

	/** Logs in, waits until the contacts are synced and opens the Messages tab (second for members, third for staff). */
	static MainActivity login(Phone phone, String user) {
		phone.type("user_name_input", user);
		phone.type("password_input", "123456");
		phone.click("login_btn");
		MainActivity main = phone.waitFor(MainActivity.class);
		phone.waitFor("the contacts", 5000, () -> MyApplication.getInstance().getContacts() != null
				&& MyApplication.getInstance().getContacts().containsKey("item_groups"));
		phone.swipe("pager", true);
		if (!Character.isDigit(user.charAt(0))) {
			phone.swipe("pager", true);
		}
		return main;
	}

	/** Back to the main screen, then logout from the Me tab. */
	static void logout(Phone phone) {
		while (!(phone.top() instanceof MainActivity)) {
			phone.back();
		}
		phone.swipe("pager", true);
		phone.click("logout_layout");
		phone.waitFor(LoginActivity.class);
	}
}
