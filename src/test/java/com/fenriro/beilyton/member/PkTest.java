/*
 * Tests challenging other club members, the challenge history and the screen shown after a result,
 * all for member 1. The challenge helper ties one click in the opponent grid to three checks. The
 * result dialog must appear as a second window, and both calorie totals on the details screen must
 * match sums recomputed from the stored fitnessRecord collection. Exactly one new pkRecord must
 * then be stored with the rival's id and the result. Tests that rewrite fitness records before
 * opening the grid change those sums and therefore the outcome.
 */
package com.fenriro.beilyton.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.fenriro.beilyton.Phone;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Challenging club members, the PK history, the win/lose screen. */
@RunWith(RobolectricTestRunner.class)
public class PkTest {

	/** Challenges the n-th member of the grid and waits for the result dialog; returns the result stored. */
	static JsonObject challenge(Phone phone, int n, int rivalId) {
		// Waits for the grid through a known opponent's name before counting records, so the count
		// is taken before the click.
		phone.waitFor("opponents", 5000, () -> phone.shows("赵六"));
		int before = Member.stored("pkRecord").size();
		Member.all(phone, "action").get(n).performClick();
		phone.settle(300);
		PK_Details details = phone.waitFor(PK_Details.class);
		phone.waitFor("the result", 15000, () -> phone.windows().size() > 1);
		assertEquals(Member.weekCalories(1), (int) details.myCalories);
		assertEquals(Member.weekCalories(rivalId), (int) details.rivalCalories);
		phone.waitFor("the report", 5000, () -> Member.stored("pkRecord").size() == before + 1);
		List<JsonObject> records = Member.stored("pkRecord");
		JsonObject r = records.get(records.size() - 1);
		assertEquals(rivalId, r.get("pkMemberId").getAsInt());
		// Result 0 means member 1 had more calories, otherwise 1: 500 against 300 gives 0. A tie
		// is stored as 2 (see the draw test), so callers must avoid equal totals.
		assertEquals(details.myCalories > details.rivalCalories ? 0 : 1, r.get("pkResult").getAsInt());
		return r;
	}

	@Test
	public void challengingTwoMembersReportsEachResult() {
		Phone phone = Member.login();
		Member.open(phone, Member_PK.class);
		// The grid lists other members but not the logged-in one.
		assertTrue(phone.shows("李四") && phone.shows("王五") && !phone.shows("张三"));
		challenge(phone, 0, 2);
		assertTrue(phone.shows("李四"));
		phone.click("confirm");
		phone.waitFor(Member_PK.class);
		challenge(phone, 1, 3);
		assertTrue(phone.shows("王五"));
		phone.click("forward");
		phone.waitFor(WeekRankActivity.class);
	}

	@Test
	public void pkHistoryListsEachChallengeWithItsResult() {
		Phone phone = Member.login();
		Member.open(phone, CheckRecord.class);
		phone.waitFor("records", 5000, () -> phone.shows("战胜"));
		List<String> texts = phone.texts();
		// Each rival's name must precede that challenge's result text, with member 3's row above
		// member 2's.
		assertTrue(texts.toString(), texts.indexOf("王五") < texts.indexOf("战败") && texts.indexOf("战败") < texts.indexOf("李四")
				&& texts.indexOf("李四") < texts.indexOf("战胜"));
	}

	@Test
	public void closingTheResultLandsOnTheWinOrLoseScreen() {
		Phone phone = Member.login();
		Member.open(phone, Member_PK.class);
		challenge(phone, 1, 3);
		// Going back from the result dialog leads to WinOrLose, whose two buttons open the PK grid
		// and the week ranking.
		phone.back();
		phone.waitFor(WinOrLose.class);
		phone.click("pk_button_win_lose");
		phone.waitFor(Member_PK.class);
		phone.back();
		phone.waitFor(WinOrLose.class);
		phone.click("rank_button_win_lose");
		phone.waitFor(WeekRankActivity.class);
	}

	@Test
	public void aDrawIsShownAndReportedOnceAndAWinPastTheBarsEndIsReported() {
		Phone phone = Member.login();
		// Moving members 1 and 2's records to member 99 leaves both at zero calories, so
		// challenging grid item 0 (member 2) ends in a draw.
		for (JsonObject r : Member.stored("fitnessRecord")) {
			r.addProperty("memberId", r.get("memberId").getAsInt() <= 2 ? 99 : r.get("memberId").getAsInt());
		}
		Member.open(phone, Member_PK.class);
		phone.waitFor("opponents", 5000, () -> phone.shows("赵六"));
		Member.all(phone, "action").get(0).performClick();
		phone.waitFor(PK_Details.class);
		// Three records means two were stored before and the draw was reported.
		phone.waitFor("the result", 15000, () -> phone.windows().size() > 1 && Member.stored("pkRecord").size() == 3);
		phone.waitFor("both bars' ends", 5000, () -> "0.0".equals(((TextView) phone.view("score")).getText().toString())
				&& "0.0".equals(((TextView) phone.view("name_title")).getText().toString()));
		// After another 300 ms there is still one dialog and one new report, so the draw is
		// neither shown nor reported twice.
		phone.settle(300);
		assertEquals(2, phone.windows().size());
		assertEquals(3, Member.stored("pkRecord").size());
		assertEquals(2, Member.stored("pkRecord").get(2).get("pkResult").getAsInt());
		phone.click("confirm");
		phone.waitFor(Member_PK.class);
		// Giving member 1 a 3000-calorie record before the next challenge makes the helper expect
		// result 0 against member 3.
		JsonObject run = Member.stored("fitnessRecord").get(0);
		run.addProperty("memberId", 1);
		run.addProperty("calories", 3000.0);
		challenge(phone, 1, 3);
	}
}
