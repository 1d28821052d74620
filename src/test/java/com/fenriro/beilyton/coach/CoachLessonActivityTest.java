/*
 * Loads coach 5's week of lessons as seven day sections starting on Monday, scrolls to today's
 * section and checks its two lessons with their time and place.
 */
package com.fenriro.beilyton.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenriro.beilyton.Phone;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The coach's private lessons of this week, one section a day. */
@RunWith(RobolectricTestRunner.class)
public class CoachLessonActivityTest {

	@Test
	public void showsThisWeeksLessonsByDay() {
		Phone phone = new Phone();
		CoachPrefs.coach1(phone.app());
		CoachLessonActivity lessons = (CoachLessonActivity) phone.start(new Intent(phone.app(), CoachLessonActivity.class));
		phone.waitFor("the timetable", 5000, () -> lessons.weeks != null);
		assertEquals(7, lessons.weeks.size());
		assertTrue(lessons.weeks.get(0).getWeek().startsWith("星期一"));
		// Monday gives 0, matching weeks.get(0).
		int today = LocalDate.now().getDayOfWeek().getValue() - 1;
		int header = 0;
		for (int i = 0; i < today; i++) {
			// Each earlier day takes one header row plus one row per lesson; on a Wednesday (today
			// 2), with 1 lesson on Monday and 2 on Tuesday, header = (1+1)+(1+2) = 5.
			header += 1 + lessons.weeks.get(i).getCourse().size();
		}
		lessons.listView.setSelection(header);
		phone.settle(300);
		assertTrue(phone.shows("张三　减脂私教"));
		assertTrue(phone.shows("22:00-23:00"));
		assertTrue(phone.shows("李四　增肌私教"));
		assertTrue(phone.shows("器械区"));
	}
}
