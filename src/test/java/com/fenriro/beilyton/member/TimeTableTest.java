package com.fenriro.beilyton.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.fenriro.beilyton.Phone;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 23: the week's timetable, a tab a day from Monday, opening on today. */
@RunWith(RobolectricTestRunner.class)
public class TimeTableTest {

	@Test
	public void theWeekOpensOnTodayAndEachTabShowsItsDay() {
		Phone phone = Member.login();
		Member.open(phone, TimeTableActivity.class);
		LocalDate monday = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1);
		phone.waitFor("the week", 5000, () -> ((TextView) phone.view("text_tab_1")).getText().length() > 0);
		assertEquals("" + monday.getDayOfMonth(), ((TextView) phone.view("text_tab_1")).getText().toString());
		assertEquals("" + monday.plusDays(6).getDayOfMonth(), ((TextView) phone.view("text_tab_7")).getText().toString());
		assertTrue(phone.screen(), phone.shows("拉伸放松") && phone.shows("燃脂训练") && phone.shows("21:00-22:00"));
		int other = LocalDate.now().getDayOfWeek().getValue() == 1 ? 2 : 1;
		phone.click("layout_tab_" + other);
		assertTrue(phone.view("text_tab_" + other).isEnabled());
	}
}
