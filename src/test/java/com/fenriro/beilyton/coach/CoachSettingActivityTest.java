/*
 * Fills the coach's salary settings. Saving is refused until all four amounts are given. Once
 * complete, saving closes the screen, sets the salary flag and keeps each amount as a decimal
 * string, which a reopened screen shows.
 */
package com.fenriro.beilyton.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenriro.beilyton.Phone;
import com.fenriro.beilyton.utils.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The coach's salary settings, opened from the Me tab, are kept in the coach's prefs. */
@RunWith(RobolectricTestRunner.class)
public class CoachSettingActivityTest {

	@Test
	public void savesTheFourAmountsAndMarksTheSalarySet() {
		Phone phone = new Phone();
		CoachPrefs.coach1(phone.app());
		phone.start(new Intent(phone.app(), CoachSettingActivity.class));
		phone.type("coach_setting_price", "300");
		phone.click("coach_setting_save");
		// With only the price filled in, saving is refused and the flag stays unset.
		assertEquals("请填写完整", phone.lastToast());
		assertFalse(PrefsUtil.isSalarySetting(phone.app()));

		phone.type("coach_setting_rate", "40");
		phone.type("coach_setting_base", "100");
		phone.type("coach_setting_class_income", "50.5");
		phone.click("coach_setting_save");
		assertEquals("保存成功", phone.lastToast());
		// A successful save finishes the screen.
		assertNull(phone.top());
		assertTrue(PrefsUtil.isSalarySetting(phone.app()));
		// Whole amounts come back with ".0", so 300 is kept as "300.0", while 50.5 stays as typed.
		assertEquals("300.0", PrefsUtil.getPrivateClassPrice(phone.app()));
		assertEquals("40.0", PrefsUtil.getPrivateClassRate(phone.app()));
		assertEquals("100.0", PrefsUtil.getBaseIncome(phone.app()));
		assertEquals("50.5", PrefsUtil.getClassIncome(phone.app()));

		phone.start(new Intent(phone.app(), CoachSettingActivity.class));
		assertTrue(phone.shows("300.0"));
	}
}
