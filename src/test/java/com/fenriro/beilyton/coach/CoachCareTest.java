/*
 * Runs one coach's care flow. Today's list of members comes first, with its summary counts. Saving
 * care for one member moves a count from waiting to done. The care records then show today with
 * that member, and the day's detail lists them.
 */
package com.fenriro.beilyton.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.fenriro.beilyton.Phone;
import com.fenriro.beilyton.utils.DateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Today's members to care for (A-Z), caring for one, the daily care records and a day's detail. */
@RunWith(RobolectricTestRunner.class)
public class CoachCareTest {

	@Test
	public void caringForAMemberMovesThemToTodaysRecord() {
		Phone phone = new Phone();
		CoachPrefs.coach1(phone.app());
		CoachTodayCareActivity care = (CoachTodayCareActivity) phone.start(new Intent(phone.app(), CoachTodayCareActivity.class));
		// The adapter is set only once today's members have loaded.
		phone.waitFor("today's members", 5000, () -> care.adapter != null);
		assertEquals("今日待维护 4 人，已维护 0 人", ((TextView) phone.view("coach_care_summary")).getText().toString());
		assertEquals("李四", care.members.get(0).getUserName());
		// The sort puts 李四 first and 张三 at index 3, the row picked next.
		assertEquals("张三", care.members.get(3).getUserName());

		// Picking row 3 and confirming saves care for 张三, so the summary goes from 4 waiting and 0
		// done to 3 and 1.
		phone.pick("coach_care_list", 3);
		phone.click("确定");
		phone.waitFor("the care saved", 5000, () -> "今日待维护 3 人，已维护 1 人".equals(care.summaryText.getText().toString()));
		assertEquals("维护成功", phone.lastToast());

		phone.start(new Intent(phone.app(), CoachCareRecordActivity.class));
		phone.waitFor("the care records", 5000, () -> phone.shows(DateHelper.getTodayDate()));
		assertTrue(phone.shows("张三"));
		phone.pick("coach_care_record_list", 1);
		phone.waitFor(CoachCareRecordDetailActivity.class);
		phone.waitFor("the day's members", 5000, () -> phone.shows("13800000001"));
		// Today's detail lists the one member cared for, with their phone number.
		assertTrue(phone.shows("共维护 1 人"));
	}
}
