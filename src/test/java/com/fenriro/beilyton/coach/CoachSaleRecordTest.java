/*
 * Checks coach 5's sales list and its total, then the chart screen, whose list holds only this
 * year's sales. Then it checks the course sign-in list and one course's sign times, which are
 * rebuilt from local midnight of yesterday.
 */
package com.fenriro.beilyton.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenriro.beilyton.Phone;
import com.fenriro.beilyton.utils.DateHelper;

import java.time.LocalDate;

import moudle.view.CoachSaleRecordCharts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The coach's sales by day with their total and this year's chart; course sign-in and a course's signs. */
@RunWith(RobolectricTestRunner.class)
public class CoachSaleRecordTest {

	@Test
	public void salesByDayAndThisYearsChart() {
		Phone phone = new Phone();
		CoachPrefs.coach1(phone.app());
		phone.start(new Intent(phone.app(), CoachSaleRecordActivity.class));
		// The total line shows once the sales have loaded, so waiting on it covers the whole list.
		phone.waitFor("the sales", 5000, () -> phone.shows("合计：10800.0 元"));
		assertTrue(phone.shows(LocalDate.now().minusDays(1).toString()));
		assertTrue(phone.shows("减脂私教(10节)"));
		assertTrue(phone.shows("3600.0"));

		phone.click("图表");
		ChartsCoachSaleRecordActivity charts = phone.waitFor(ChartsCoachSaleRecordActivity.class);
		phone.waitFor("the chart", 5000, () -> charts.chartLayout.getChildCount() == 1);
		assertTrue(charts.chartLayout.getChildAt(0) instanceof CoachSaleRecordCharts);
		int thisYear = 0;
		// For offsets of 1, 2, 2 and 45 days, counts those still in the current year. On 10
		// January, 45 days back is late November, so only 3 count.
		for (int days : new int[] { 1, 2, 2, 45 }) {
			thisYear += LocalDate.now().minusDays(days).getYear() == LocalDate.now().getYear() ? 1 : 0;
		}
		assertEquals(thisYear, charts.listView.getAdapter().getCount());
	}

	@Test
	public void courseSignInWithTheLessonsLeftAndTheirTimes() {
		Phone phone = new Phone();
		CoachPrefs.coach1(phone.app());
		SignRecodActivity signs = (SignRecodActivity) phone.start(new Intent(phone.app(), SignRecodActivity.class));
		phone.waitFor("the courses", 5000, () -> signs.records != null);
		// records is set once loaded; the third course belongs to 赵六 and has 8 lessons left.
		assertEquals(3, signs.records.size());
		assertEquals("赵六", signs.records.get(2).getMemberName());
		assertEquals(8, signs.records.get(2).getRemainingNumber());
		assertTrue(phone.shows("塑形私教"));

		phone.pick("sign_record_list", 2);
		phone.waitFor(CourseSignRecordDetailActivity.class);
		// yesterday is the local midnight of the day before, in ms. The expected signs are
		// yesterday at 15:00 and, four days earlier, at 09:00.
		long yesterday = LocalDate.now().minusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
		phone.waitFor("the signs", 5000, () -> phone.shows(DateHelper.formatMonthDayTime(yesterday + 15 * 3600000L)));
		assertTrue(phone.shows("赵六 塑形私教"));
		assertTrue(phone.shows(DateHelper.formatMonthDayTime(yesterday - 4 * 86400000L + 9 * 3600000L)));
	}
}
