/*
 * Covers the password reset flow from the login screen. open() enters a phone number, asks for a
 * code and waits for the sent toast. The first test reads the code the server stored for that
 * number, sets a new password and logs in with it. The second enters a code that cannot match and
 * expects a refusal while staying on the same screen.
 */
package com.fenriro.beilyton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Stored;

/** The login screen's forgotten-password row, a check code, a new password. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

	private Phone open() {
		Phone phone = new Phone();
		phone.start(new Intent(phone.app(), ForgetPasswordActivity.class));
		phone.type("forget_pwd_input_phone", "13800000001");
		phone.click("forget_pwd_btn_code");
		// waitFor allows three times the given timeout, so this can take up to 15 seconds.
		phone.waitFor("code sent", 5000, () -> "验证码已发送".equals(phone.lastToast()));
		return phone;
	}

	@Test
	public void aSentCodeLetsTheMemberSetANewPassword() {
		Phone phone = open();
		Button send = (Button) phone.view("forget_pwd_btn_code");
		// While the countdown runs, the send button shows its remaining time and cannot be pressed
		// again.
		assertTrue(send.getText().toString().startsWith("发送中("));
		assertFalse(send.isEnabled());
		phone.type("forget_pwd_input_code", Stored.first("checkCode", "userTel", "13800000001").get("codeNum").getAsString());
		phone.click("forget_pwd_btn_next");
		phone.waitFor(SetNewPasswordActivity.class);
		phone.type("new_pwd_input_pwd", "654321");
		phone.type("new_pwd_input_pwd1", "654321");
		phone.click("new_pwd_btn_submit");
		phone.waitFor(LoginActivity.class);
		assertEquals("修改成功", phone.lastToast());
		phone.type("user_name_input", "13800000001");
		phone.type("password_input", "654321");
		phone.click("login_btn");
		phone.waitFor(MainActivity.class);
	}

	@Test
	public void aWrongCodeIsRefused() {
		Phone phone = open();
		String code = Stored.first("checkCode", "userTel", "13800000001").get("codeNum").getAsString();
		// Chooses a code that always differs from the stored one: "111111" if the stored code is
		// "000000", otherwise "000000".
		phone.type("forget_pwd_input_code", code.equals("000000") ? "111111" : "000000");
		phone.click("forget_pwd_btn_next");
		phone.waitFor("refused", 5000, () -> "验证码错误".equals(phone.lastToast()));
		// Throws with the screen's texts if the reset went on to another activity.
		phone.top(ForgetPasswordActivity.class);
	}
}
