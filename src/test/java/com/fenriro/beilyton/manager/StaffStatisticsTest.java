/*
 * Tests the ranking screen and the week and year statistics for the general manager used in
 * ManagerRecordsTest. Expected figures are worked out from the seed's sales, given as price and
 * days ago, so the month and year checks hold on whichever day they run. pick presses a button and
 * then an option it shows; row joins four text views of the comparison table with ' | '.
 */
package com.fenriro.beilyton.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.fenriro.beilyton.MainActivity;
import com.fenriro.beilyton.Phone;
import com.fenriro.beilyton.bean.LoginBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.PrefsUtil;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Stored;

/** Staff ranking (from the manager's menu) and the business statistics (from the manager's home). */
@RunWith(RobolectricTestRunner.class)
public class StaffStatisticsTest {
	/**
	 * Fixed once when the class loads; all date arithmetic here counts back from it.
	 */
	static final LocalDate TODAY = LocalDate.now();

	/** The seed's sales of one employee, {price, days ago}, summed from the first of this month. */
	static double thisMonth(int[][] sales) {
		double sum = 0;
		for (int[] s : sales) {
			// Only months are compared. Example: on the 5th, a sale of 7 days ago falls in last
			// month and adds 0, while one of today adds its price.
			sum += TODAY.minusDays(s[1]).getMonth() == TODAY.getMonth() ? s[0] : 0;
		}
		return sum;
	}

	static void pick(Phone phone, String button, String option) {
		phone.click(button);
		phone.click(option);
	}

	@Test
	public void salesAndCoachesAreRankedThisWeekAndThisMonth() {
		Phone phone = ManagerRecordsTest.open(RankingActivity.class, ManagerRecordsTest.MANAGER);
		phone.waitFor("this week's card sales", 10000, () -> phone.shows("孙销售"));
		// Rows read rank, name and amount; this week 孙销售's 3600.0 leads 周销售's 2000.0.
		assertEquals(Arrays.asList("1 孙销售 3600.0", "2 周销售 2000.0"), ManagerRecordsTest.rows(phone, "ranking_listView"));

		pick(phone, "period_button", "本月");
		phone.waitFor("this month's card sales", 10000, () -> ((RankingActivity) phone.top()).monthMemberCardRanks != null);
		double sun = thisMonth(new int[][] { { 3600, 0 }, { 1500, 7 }, { 1200, 40 } });
		double zhou = thisMonth(new int[][] { { 2000, 0 }, { 3600, 14 } });
		List<String> month = ManagerRecordsTest.rows(phone, "ranking_listView");
		// The leader depends on today, and ties go to 孙销售. Example: on the 10th, 孙 has 3600 + 1500
		// = 5100 and 周 only 2000. On the 20th, 周's 3600 from 14 days ago counts too, making 5600,
		// and 周 leads.
		assertEquals(sun >= zhou ? "1 孙销售 " + sun : "1 周销售 " + zhou, month.get(0));
		assertEquals(sun >= zhou ? "2 周销售 " + zhou : "2 孙销售 " + sun, month.get(1));

		// in-club deals over the walk-in customers received this month: 周销售 received one today
		pick(phone, "sale_type_button", "内场成单");
		phone.waitFor("this month's in-club deals", 10000, () -> ((RankingActivity) phone.top()).monthInsideRanks != null);
		// 周销售 has 2 deals when the sale of 14 days ago falls in this month and 1 otherwise, shown
		// over the one walk-in customer.
		assertTrue(ManagerRecordsTest.rows(phone, "ranking_listView").toString(), phone.shows((zhou > 2000 ? 2 : 1) + "/1"));

		pick(phone, "role_button", "教练");
		phone.waitFor("this month's coaches", 10000, () -> ((RankingActivity) phone.top()).monthCoachRanks != null);
		double wu = thisMonth(new int[][] { { 2800, 1 }, { 3600, 2 }, { 3000, 2 }, { 1400, 45 } });
		double zheng = thisMonth(new int[][] { { 2000, 3 } });
		// Both coaches' sums are recomputed for this month, while the order itself is fixed.
		assertEquals(Arrays.asList("1 吴教练 " + wu, "2 郑教练 " + zheng), ManagerRecordsTest.rows(phone, "ranking_listView"));
		assertEquals("私教金额", ((TextView) phone.view("sale_type_text")).getText().toString());
	}

	@Test
	public void theWeeksFiguresAreSetAgainstLastWeeksWithPieCharts() {
		Phone phone = new Phone();
		PrefsUtil.saveLoginInfo(phone.app(), JsonUtil.fromJson(ManagerRecordsTest.MANAGER, LoginBean.class));
		phone.start(new Intent(phone.app(), MainActivity.class));
		// The home's period labels end in a line break, so the text clicked includes it.
		phone.waitFor("the home's totals", 10000, () -> phone.shows("本周\n"));
		phone.click("本周\n");
		WeekDataActivity screen = phone.waitFor(WeekDataActivity.class);
		phone.waitFor("the week's figures", 10000, () -> screen.statisticalDetailData != null && screen.weekPieData != null);
		assertEquals("本周", ((TextView) phone.view("currentPeriodLabel1")).getText().toString());
		phone.click("toggleLayout");
		// this week two cards (年卡 3600, 次卡 2000), last week one (月卡 1500)
		assertEquals("售卡人数 2 | 上周 | 1 | 100.0%", row(phone, 8, 2));
		// 273.3% is (5600 − 1500) / 1500 as a percent to one place, and 100.0% is (2 − 1) / 1.
		assertEquals("售卡金额 5600 | 上周 | 1500 | 273.3%", row(phone, 11, 3));
		// The month pie holds counts per card type and the year pie holds amounts; the week pie is
		// checked only at its start.
		assertEquals("javascript:plot([['年卡',  1],['次卡',  1]])", screen.monthPieData);
		assertEquals("javascript:plot([['年卡', 3600],['次卡', 2000]])", screen.yearPieData);
		assertTrue(screen.weekPieData, screen.weekPieData.startsWith("javascript:plot([['会员卡', 5600],"));
		// The week's chart has loaded the pie page itself.
		assertEquals("file:///android_asset/pieChart.html", shadowOf(screen.weekChart).getLastLoadedUrl());

		phone.swipe("viewPager", true);
		// The page-finished callback is called by hand on the month chart, which then loads
		// createChart.
		shadowOf(screen.monthChart).getWebViewClient().onPageFinished(screen.monthChart, "file:///android_asset/pieChart.html");
		assertEquals("javascript:createChart()", shadowOf(screen.monthChart).getLastLoadedUrl());

		// the year: the seed's five card sales fall in this year or the last by today's date
		phone.click("backLayout");
		phone.click("本年\n");
		WeekDataActivity year = phone.waitFor(WeekDataActivity.class);
		phone.waitFor("the year's figures", 10000, () -> year.statisticalDetailData != null);
		int cards = 0;
		// Example: 20 days into the year, the two sales of today and those of 7 and 14 days ago
		// count and that of 40 days ago does not. This year then has 4 and last year 1.
		for (int d : new int[] { 0, 0, 7, 14, 40 }) {
			cards += TODAY.minusDays(d).getYear() == TODAY.getYear() ? 1 : 0;
		}
		assertEquals("上年度", ((TextView) phone.view("v_periodLabel2")).getText().toString());
		assertEquals(cards, year.statisticalDetailData.getThisCardPerson());
		assertEquals(5 - cards, year.statisticalDetailData.getUpCardPerson());
	}

	@Test
	public void theWeeksIncomeChartIsDrawnInAWeekWithoutCardSales() {
		Phone phone = new Phone();
		for (int id : new int[] { 1, 2 }) {
			// Card sales 1 and 2 are moved to club 2 so that club 1's week has no card sale; the
			// pie page must still load.
			Stored.first("cardSale", "id", id).addProperty("clubId", 2);
		}
		PrefsUtil.saveLoginInfo(phone.app(), JsonUtil.fromJson(ManagerRecordsTest.MANAGER, LoginBean.class));
		phone.start(new Intent(phone.app(), MainActivity.class));
		phone.waitFor("the home's totals", 10000, () -> phone.shows("本周\n"));
		phone.click("本周\n");
		WeekDataActivity screen = phone.waitFor(WeekDataActivity.class);
		phone.waitFor("the week's figures", 10000, () -> screen.weekPieData != null);
		assertEquals("file:///android_asset/pieChart.html", shadowOf(screen.weekChart).getLastLoadedUrl());
	}

	/** Row n of the comparison: its texts from summaryText first, the period label lth. */
	static String row(Phone phone, int first, int label) {
		// E.g. row(phone, 8, 2) reads summaryText8, v_periodLabel2, summaryText9 and
		// summaryText10.
		String[] ids = { "summaryText" + first, "v_periodLabel" + label, "summaryText" + (first + 1), "summaryText" + (first + 2) };
		StringBuilder s = new StringBuilder();
		for (String id : ids) {
			s.append(s.length() == 0 ? "" : " | ").append(((TextView) phone.view(id)).getText());
		}
		return s.toString();
	}
}
