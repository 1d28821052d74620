/*
 * Drives the login screen and the main screen that follows it. loginScreen() marks the app as
 * already opened once so that launching it lands on LoginActivity, and logIn() enters a user with
 * the shared test password and waits for MainActivity. The tests then check the tabs each role
 * sees, the values saved under login_info and the chat SDK's current user. For the badge and
 * conflict cases, im() talks to the IM server directly as a second device would, so that messages
 * and a second login of the same account reach the app from outside.
 */
package com.fenriro.beilyton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.fenriro.beilyton.utils.PasswordEncoder;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging in (by hand and with saved credentials), the main screen by role, logout, conflict. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	private Phone loginScreen() {
		Phone phone = new Phone();
		// Without isFirst set to false the launcher does not lead to the login screen, and top()
		// below would fail.
		phone.app().getSharedPreferences("beilyton_config", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).commit();
		phone.launch();
		// Lets the start screen pass to LoginActivity before it is checked.
		phone.settle(2500);
		phone.top(LoginActivity.class);
		return phone;
	}

	private MainActivity logIn(Phone phone, String user) {
		phone.type("user_name_input", user);
		phone.type("password_input", "123456");
		phone.click("login_btn");
		return phone.waitFor(MainActivity.class);
	}

	private static String login(Phone phone, String key) {
		// Returns null when the key was never written, which differs from an empty string.
		return phone.app().getSharedPreferences("login_info", Context.MODE_PRIVATE).getString(key, null);
	}

	@Test
	public void aMemberLogsInByPhoneAndSeesHomeMessagesMe() {
		Phone phone = loginScreen();
		logIn(phone, "13800000001");
		assertTrue(phone.shows("首页") && phone.shows("消息") && phone.shows("我"));
		// Members get no task tab; staff and coaches do.
		assertFalse(phone.shows("任务"));
		assertEquals("会员", login(phone, "role_name"));
		// The saved password is the encoded one, not the typed text.
		assertEquals(PasswordEncoder.encode("123456"), login(phone, "login_password"));
		// A member's IM user name is "m" followed by the phone number.
		assertEquals("m13800000001", EMChatManager.getInstance().getCurrentUser());
	}

	@Test
	public void savedCredentialsLogInAtStart() {
		Phone phone = new Phone();
		phone.app().getSharedPreferences("beilyton_config", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).commit();
		// Saved name and encoded password let the app log in at start without the login screen.
		phone.app().getSharedPreferences("login_info", Context.MODE_PRIVATE).edit().putString("login_username", "coach1")
				.putString("login_password", PasswordEncoder.encode("123456")).commit();
		phone.launch();
		phone.waitFor(MainActivity.class);
		assertEquals("教练", login(phone, "role_name"));
		assertTrue(phone.shows("任务"));
	}

	@Test
	public void staffGetFourTabsAndTheUnreadBadgeCountsMessages() throws Exception {
		Phone phone = loginScreen();
		logIn(phone, "manager");
		assertTrue(phone.shows("首页") && phone.shows("任务") && phone.shows("消息") && phone.shows("我"));
		assertTrue(phone.shows("赵总（总经理）"));
		View badge = phone.view("unread_label");
		assertEquals(View.INVISIBLE, badge.getVisibility());
		// The login reply's token is cut out by splitting: from {"token":"abc",...} the first
		// split gives abc",... and the second gives abc.
		String token = im("login", "{\"username\":\"esale1\",\"password\":\"" + PasswordEncoder.encode("esale1") + "\"}").split("\"token\":\"")[1].split("\"")[0];
		for (int i = 1; i <= 2; i++) {
			im("send", "{\"token\":\"" + token + "\",\"msgId\":\"t" + i + "\",\"to\":\"emanager\",\"chatType\":\"Chat\",\"type\":\"TXT\",\"time\":1,\"attrs\":{},\"body\":{\"message\":\"你好\"}}");
			String count = "" + i;
			// Each sent message must raise the badge's count by one: 1 after the first, 2 after
			// the second.
			phone.waitFor("the badge", 10000, () -> badge.getVisibility() == View.VISIBLE && count.equals(((TextView) badge).getText().toString()));
		}
	}

	@Test
	public void aMemberLogsOutFromTheMeTab() {
		Phone phone = loginScreen();
		logIn(phone, "13800000001");
		phone.swipe("pager", true);
		phone.swipe("pager", true);
		phone.click("logout_layout");
		phone.waitFor(LoginActivity.class);
		// Logout leaves the password key as an empty string, unlike the absent key after a failed
		// login.
		assertEquals("", login(phone, "login_password"));
		assertNull(EMChatManager.getInstance().getCurrentUser());
	}

	@Test
	public void anotherLoginOfTheAccountShowsTheConflictDialogAndLogsOut() throws Exception {
		Phone phone = loginScreen();
		logIn(phone, "sale1");
		// esale1 is sale1's IM account; logging it in again from here takes the session from the
		// app.
		im("login", "{\"username\":\"esale1\",\"password\":\"" + PasswordEncoder.encode("esale1") + "\"}");
		phone.waitFor("the conflict dialog", 10000, () -> phone.shows("同一帐号已在其他设备登录"));
		phone.click("确定");
		phone.waitFor(LoginActivity.class);
		assertEquals("", login(phone, "login_password"));
	}

	@Test
	public void emptyFieldsAreRefusedBeforeAnyRequest() {
		Phone phone = loginScreen();
		// Checked before any request, so the toast is there as soon as the click settles.
		phone.click("login_btn");
		assertEquals("用户名不能为空!", phone.lastToast());
		phone.type("user_name_input", "13800000001");
		phone.click("login_btn");
		assertEquals("密码不能为空!", phone.lastToast());
	}

	@Test
	public void aWrongPasswordShowsTheServersMessage() {
		Phone phone = loginScreen();
		phone.type("user_name_input", "manager");
		phone.type("password_input", "654321");
		phone.click("login_btn");
		phone.waitFor("the server's answer", 10000, () -> "用户名或密码错误".equals(phone.lastToast()));
		phone.top(LoginActivity.class);
		// A refused login never writes the password key.
		assertNull(login(phone, "login_password"));
	}

	/** A request to the IM server as another device of the chat SDK would make it. */
	private static String im(String path, String json) throws Exception {
		// Writing the request body through setDoOutput makes HttpURLConnection send a POST.
		HttpURLConnection c = (HttpURLConnection) new URL("http://im.easemob.example/im/" + path).openConnection();
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/json");
		try (OutputStream out = c.getOutputStream()) {
			out.write(json.getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = c.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
