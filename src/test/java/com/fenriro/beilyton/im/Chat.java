package com.fenriro.beilyton.im;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriro.beilyton.LoginActivity;
import com.fenriro.beilyton.MainActivity;
import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.Phone;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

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

	/** The row of the list with this id that shows the text. */
	static View row(Phone phone, String listId, String text) {
		ListView list = (ListView) phone.view(listId);
		list.setSelection(0);
		phone.settle(100);
		for (int last = -1; last != list.getLastVisiblePosition(); phone.settle(100)) {
			for (int i = 0; i < list.getChildCount(); i++) {
				List<String> texts = new ArrayList<String>();
				collect(list.getChildAt(i), texts);
				if (texts.contains(text)) {
					return list.getChildAt(i);
				}
			}
			last = list.getLastVisiblePosition();
			list.setSelection(last);
		}
		throw new AssertionError("no row " + text + "\n" + phone.screen());
	}

	private static void collect(View v, List<String> out) {
		if (v instanceof TextView) {
			out.add(((TextView) v).getText().toString());
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), out);
			}
		}
	}

	/** The IM server called as another user's phone would (the SDK stand-in's protocol); answers its token on login. */
	static String im(String path, String json) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://im.easemob.example/im/" + path).openConnection();
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/json");
		try (OutputStream out = c.getOutputStream()) {
			out.write(json.getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = c.getInputStream()) {
			String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			return path.equals("login") ? answer.split("\"token\":\"")[1].split("\"")[0] : answer;
		}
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
