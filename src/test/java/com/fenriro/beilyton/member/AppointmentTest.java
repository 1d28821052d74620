/*
 * Tests a member's bookings against the stored subscriptions. pickTomorrow taps tomorrow in the
 * calendar and waits for its classes, and booking looks up member 1's subscription to a class. The
 * tests book and cancel, refresh by pulling down, and open a class's participants. The 600 ms
 * sleeps let each next screen ask again rather than reuse an older answer.
 */
package com.fenriro.beilyton.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.fenriro.beilyton.Phone;
import com.google.gson.JsonObject;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Book and cancel from the calendar, my appointments, a class's participants and one's profile. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTest {

	/** Taps tomorrow in the booking calendar (turning to next month first when tomorrow lies there). */
	private static void pickTomorrow(Phone phone) throws InterruptedException {
		// The calendar's first child is its header, whose third child turns to the next month; its
		// second child is the day grid.
		ViewGroup calendar = (ViewGroup) phone.view("my_calendar");
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DAY_OF_MONTH, 1);
		// When tomorrow is the 1st it lies in next month, so the calendar is turned first.
		if (day.get(Calendar.DAY_OF_MONTH) == 1) {
			((ViewGroup) calendar.getChildAt(0)).getChildAt(2).performClick();
		}
		GridView grid = (GridView) calendar.getChildAt(1);
		Calendar first = (Calendar) day.clone();
		first.set(Calendar.DAY_OF_MONTH, 1);
		// The position counts seven weekday header cells, then one blank per day the month's first
		// falls after Sunday, then the day's index. Example: a month starting on Wednesday puts
		// its 5th at 7 + 3 + 4 = 14.
		int position = 7 + first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day.get(Calendar.DAY_OF_MONTH) - 1;
		// A cell built by the adapter is passed, so the click works even if the grid has not laid
		// it out.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
		phone.waitFor("tomorrow's classes", 5000, () -> phone.shows("私教小班"));
		Thread.sleep(600); // past the 0.5 s the app keeps the last answer
	}

	private static JsonObject booking(int curriculumId) {
		// Returns the first subscription of member 1 to that class, or null.
		for (JsonObject s : Member.stored("subscription")) {
			if (s.get("memberId").getAsInt() == 1 && s.get("curriculumId").getAsInt() == curriculumId) {
				return s;
			}
		}
		return null;
	}

	@Test
	public void aBookedClassShowsInMyAppointmentsUntilItIsCancelled() throws InterruptedException {
		Phone phone = Member.login();
		Member.open(phone, AppointTimetableActivity.class);
		pickTomorrow(phone);
		// Tomorrow shows a full class and one with 19 places left. Booking lowers it to 18 and
		// stores status 1 for class 9.
		assertTrue(phone.screen(), phone.shows("已满") && phone.shows("剩余19人"));
		phone.click("预约");
		phone.waitFor("booked", 5000, () -> phone.shows("取消"));
		assertEquals("预约成功", phone.toasts.get(phone.toasts.size() - 1));
		assertTrue(phone.shows("剩余18人"));
		assertEquals(1, booking(9).get("status").getAsInt());

		Member.open(phone, MyAppointActivity.class);
		phone.waitFor("my appointments", 5000, () -> phone.shows("瑜伽") && phone.shows("动感单车"));
		phone.back();
		Thread.sleep(600); // past the 0.5 s the app keeps the last answer of each list
		// Back on the calendar, the booked row offers 取消; cancelling stores status 0 and frees the
		// place.
		phone.click("取消");
		phone.waitFor("cancelled", 5000, () -> "取消预约成功".equals(phone.lastToast()) && phone.shows("剩余19人"));
		assertEquals(0, booking(9).get("status").getAsInt());
		Member.open(phone, MyAppointActivity.class);
		phone.waitFor("my appointments", 5000, () -> phone.shows("动感单车"));
		assertFalse(phone.shows("瑜伽"));
	}

	@Test
	public void pullingMyAppointmentsDownShowsNewBookings() throws InterruptedException {
		Phone phone = Member.login();
		Member.open(phone, MyAppointActivity.class);
		phone.waitFor("my appointments", 5000, () -> phone.shows("动感单车"));
		JsonObject s = new JsonObject();
		s.addProperty("curriculumId", 12);
		s.addProperty("memberId", 1);
		s.addProperty("status", 1);
		// Class 12 is booked directly in the store, so only a new request can show it.
		Member.stored("subscription").add(s);
		Thread.sleep(600); // past the 0.5 s the app keeps the last answer
		View pull = phone.view("refreshView");
		// The pointer goes down at y 20, moves to 80 and then 500, then lifts, all at x 100; this
		// pull makes refreshView reload.
		for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 20}, {MotionEvent.ACTION_MOVE, 80}, {MotionEvent.ACTION_MOVE, 500}, {MotionEvent.ACTION_UP, 500}}) {
			pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 100, e[1], 0));
		}
		phone.waitFor("refreshed", 5000, () -> phone.shows("普拉提"));
	}

	@Test
	public void aClassRowListsWhoBookedItAndOpensTheirProfile() throws InterruptedException {
		Phone phone = Member.login();
		Member.open(phone, AppointTimetableActivity.class);
		pickTomorrow(phone);
		phone.click("参与人");
		phone.waitFor(LookParticipantDetial.class);
		phone.waitFor("participants", 5000, () -> phone.shows("王五"));
		phone.pick("participnt_detail", 0);
		phone.waitFor(MemberInfo.class);
		phone.waitFor("profile", 5000, () -> phone.shows("王五") && phone.shows("男"));
	}
}
