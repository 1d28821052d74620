/*
 * Checks the coach's daily pay dialog end to end: it prepares a coach through CoachPrefs.coach1,
 * opens MainActivity, pages to the salary settings, saves four numbers, and then expects the main
 * screen to show the pay once. The expected pay comes from the same appointment data the app
 * reads, so the assertion follows the server's store rather than a fixed figure. A second trip
 * through settings on the same day must not bring the dialog back, because the saved salary date
 * already equals today.
 */
package com.fenriro.beilyton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.fenriro.beilyton.coach.CoachPrefs;
import com.fenriro.beilyton.coach.CoachSettingActivity;
import com.fenriro.beilyton.utils.DateHelper;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Once the salary is set in the Me tab, the main screen shows a coach the day's estimated pay, once a day. */
@RunWith(RobolectricTestRunner.class)
public class CoachFeeTest {

	@Test
	public void showsTodaysPayForTheSettingsEnteredOnceADay() throws Exception {
		Phone phone = new Phone();
		CoachPrefs.coach1(phone.app());
		phone.start(new Intent(phone.app(), MainActivity.class));
		// Three forward swipes move the pager from its first page to the fourth, where the salary
		// settings row is.
		for (int i = 0; i < 3; i++) {
			phone.swipe("pager", true);
		}
		phone.click("薪资设置");
		phone.waitFor(CoachSettingActivity.class);
		phone.type("coach_setting_price", "300");
		phone.type("coach_setting_rate", "40");
		phone.type("coach_setting_base", "100");
		phone.type("coach_setting_class_income", "50");
		phone.click("coach_setting_save");

		JsonObject today;
		// Reads the appointments the app itself will load, so that the expected pay uses the same
		// lesson and schedule counts.
		try (InputStream in = new URL("http://api.example/AppCoach/getPrivateAppointment/?clubId=1&employeeId=5").openStream()) {
			today = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
		}
		int lessons = today.get("privateNum").getAsInt();
		assertEquals(2, lessons);
		// Rate is a percentage of price per private lesson; with 2 lessons and one scheduled
		// class: 0.4 * 300 * 2 + 100 + 1 * 50 = 390.0.
		double fee = 40 / 100.0 * 300 * lessons + 100 + today.get("scheduleNum").getAsInt() * 50;

		// back on the main screen the dialog shows
		phone.waitFor("the pay dialog", 10000, () -> phone.shows("今日预计收入"));
		// fee + "" is a double's text, such as "390.0", so the dialog must show the value in that
		// same form.
		assertEquals(fee + "", ((TextView) phone.view("coach_fee_text")).getText().toString());
		assertEquals(DateHelper.getTodayDate(), PrefsUtil.getSalaryTime(phone.app()));

		// back on the main screen again the same day: no dialog
		phone.back();
		phone.click("薪资设置");
		phone.waitFor(CoachSettingActivity.class);
		phone.back();
		phone.waitFor(MainActivity.class);
		// Gives the main screen time to show the dialog if it were going to, before the check that
		// it does not.
		phone.settle(1500);
		assertFalse(phone.shows("今日预计收入"));
	}
}
