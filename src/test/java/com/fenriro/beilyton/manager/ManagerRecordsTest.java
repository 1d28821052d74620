/*
 * Tests the manager's record screens, each opened directly by open with a login saved from one of
 * two JSON employees: the general manager or the sales manager. Tests type start and end dates,
 * press period or search buttons, and wait on texts or on the activity fields that hold each
 * loaded period. rows turns each visible list row into its texts joined by spaces, and indexOf
 * finds the first row holding a text, so rows are compared as strings. Counts that depend on
 * today's week or year are worked out with LocalDate, so the dated seed gives the same result on
 * any day.
 */
package com.fenriro.beilyton.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriro.beilyton.Phone;
import com.fenriro.beilyton.bean.LoginBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.PrefsUtil;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import moudle.view.ManagerCoachSaleRecordCharts;
import moudle.view.ManagerSaleSaleMaintainRecordCharts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The manager's records, reached from the manager "more" menu (and the sales manager's menu). */
@RunWith(RobolectricTestRunner.class)
public class ManagerRecordsTest {
	/**
	 * These are ISO yyyy-MM-dd strings, the form typed into the date fields and shown as section
	 * headers.
	 */
	static final String TODAY = LocalDate.now().toString();
	static final String WEEK_AGO = LocalDate.now().minusDays(7).toString();

	/** Opens the screen as ManagerTitleMoreActivity does, for the employee as the login saves it. */
	static Phone open(Class<?> screen, String employee) {
		// The login is saved before start so it is already in the prefs when the screen is
		// created.
		Phone phone = new Phone();
		PrefsUtil.saveLoginInfo(phone.app(), JsonUtil.fromJson(employee, LoginBean.class));
		phone.start(new Intent(phone.app(), screen));
		return phone;
	}

	/**
	 * Both employees are in club 1 and differ in id, name and role.
	 */
	static final String MANAGER = "{\"clubId\":1,\"employeeId\":1,\"nickName\":\"赵总\",\"roleId\":1,\"roleName\":\"总经理\"}";
	static final String SALE_MANAGER = "{\"clubId\":1,\"employeeId\":2,\"nickName\":\"钱经理\",\"roleId\":2,\"roleName\":\"销售经理\"}";

	/** Each row of the list on screen, its texts joined by spaces. */
	static List<String> rows(Phone phone, String listId) {
		// getChildCount counts only the rows laid out on screen, so rows scrolled away are missed.
		phone.settle(100);
		ListView list = (ListView) phone.view(listId);
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			StringBuilder s = new StringBuilder();
			texts(list.getChildAt(i), s);
			// trim drops the space left after the last text, e.g. 'A B ' gives 'A B'.
			out.add(s.toString().trim());
		}
		return out;
	}

	/**
	 * Walks the tree depth-first, children in order; buttons are TextViews too, so their labels
	 * are taken as well.
	 */
	private static void texts(View v, StringBuilder s) {
		if (v instanceof TextView) {
			s.append(((TextView) v).getText()).append(' ');
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				texts(((ViewGroup) v).getChildAt(i), s);
			}
		}
	}

	/**
	 * Returns the first row containing text as a substring, or -1 when none does.
	 */
	static int indexOf(List<String> rows, String text) {
		for (int i = 0; i < rows.size(); i++) {
			if (rows.get(i).contains(text)) {
				return i;
			}
		}
		return -1;
	}

	@Test
	public void tourRecordsByPeriodAndSearchOpenTheirDetail() {
		Phone phone = open(ManageTourFieldRecordActivity.class, MANAGER);
		phone.waitFor("this week's tours", 10000, () -> phone.shows("器械区巡场"));
		assertTrue(phone.shows("前台巡场"));
		assertFalse(phone.shows("泳池巡场"));
		phone.click("本月");
		// monthRecords is polled because the week's rows already hold the texts checked next.
		phone.waitFor("this month's tours", 10000, () -> ((ManageTourFieldRecordActivity) phone.top()).monthRecords != null);
		assertTrue(phone.shows("器械区巡场"));
		assertFalse(phone.shows("泳池巡场"));
		phone.type("record_start_date", WEEK_AGO);
		phone.type("record_end_date", TODAY);
		phone.click("record_search_button");
		phone.waitFor("the tours searched", 10000, () -> phone.shows("更衣室巡场"));
		// The range from a week ago to today holds exactly three tours.
		assertEquals(3, rows(phone, "record_list").size());
		phone.pick("record_list", 0);
		phone.top(ManagerSeeTourFieldDetailActivity.class);
		assertTrue(phone.shows("前台巡场"));
		assertTrue(phone.shows("巡场人：冯前台"));
		assertTrue(phone.shows(TODAY + " 16:00"));
	}

	@Test
	public void salesStaffMaintenanceIsCountedPerPeriodAndRange() {
		Phone phone = open(ManagerMaintainActivity.class, SALE_MANAGER);
		phone.waitFor("this week's maintenance", 10000, () -> phone.shows("孙销售"));
		List<String> week = rows(phone, "record_list");
		// 孙销售: three today, one two days ago and one six days ago, the last two when they fall in this week
		LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
		// Worked example: on a Wednesday, Monday is two days back, so the sale of two days ago
		// counts and that of six days ago does not, giving 4. On a Sunday both count, giving 5; on
		// a Monday neither counts, giving 3.
		int own = 3 + (LocalDate.now().minusDays(2).isBefore(monday) ? 0 : 1) + (LocalDate.now().minusDays(6).isBefore(monday) ? 0 : 1);
		// Rows are matched whole: the name, 已完成： and the count, as rows joins their texts.
		assertTrue(week.toString(), week.contains("孙销售 已完成： " + own) && week.contains("周销售 已完成： 1"));
		phone.type("record_start_date", LocalDate.now().minusDays(40).toString());
		phone.type("record_end_date", TODAY);
		phone.click("搜索");
		// selectedTab 4 marks the date range's answer; 40 days back takes in all of both reps'
		// records, 8 and 3.
		phone.waitFor("the range's maintenance", 10000, () -> ((ManagerMaintainActivity) phone.top()).selectedTab == 4);
		List<String> range = rows(phone, "record_list");
		assertTrue(range.toString(), range.contains("孙销售 已完成： 8") && range.contains("周销售 已完成： 3"));
	}

	@Test
	public void coachCareIsCountedPerCoach() {
		Phone phone = open(CoachMaintainRecordActivity.class, MANAGER);
		phone.waitFor("this week's care", 10000, () -> phone.shows("吴教练"));
		assertTrue(phone.shows("郑教练"));
		phone.type("record_start_date", "2000-01-01");
		phone.type("record_end_date", TODAY);
		phone.click("搜索");
		// currentTab 4 likewise marks the range, which starts early enough to hold all care so
		// far.
		phone.waitFor("all care so far", 10000, () -> ((CoachMaintainRecordActivity) phone.top()).currentTab == 4);
		List<String> all = rows(phone, "record_list");
		assertTrue(all.toString(), all.contains("吴教练 已完成： 3") && all.contains("郑教练 已完成： 1"));
	}

	@Test
	public void clubSalesOfADateRangeShowInDailySections() {
		Phone phone = open(ClubSaleSaleRecordActivity.class, SALE_MANAGER);
		phone.waitFor("this month's sales", 10000, () -> phone.shows("张三"));
		phone.type("record_start_date", WEEK_AGO);
		phone.type("record_end_date", TODAY);
		phone.click("搜索");
		phone.waitFor("the week's sales", 10000, () -> phone.shows("王五"));
		List<String> rows = rows(phone, "record_section_list");
		// The section list interleaves a date header with that day's sales: today's header, two
		// sales, then the header of a week ago.
		assertEquals(TODAY, rows.get(0));
		assertTrue(rows.toString(), rows.get(1).contains("张三") && rows.get(1).contains("3600.0"));
		assertTrue(rows.toString(), rows.get(2).contains("李四"));
		assertEquals(WEEK_AGO, rows.get(3));
		assertTrue(phone.shows("7100.0"));
	}

	@Test
	public void anEmptyDateRangeShowsItsMessage() {
		Phone phone = open(ClubSaleSaleRecordActivity.class, MANAGER);
		phone.waitFor("this month's sales", 10000, () -> phone.shows("张三"));
		phone.type("record_start_date", "2000-01-01");
		phone.type("record_end_date", "2000-01-31");
		phone.click("搜索");
		// An empty range answers with a toast and leaves neither rows nor a total.
		phone.waitFor("the empty range's answer", 10000, () -> "未查询出数据".equals(phone.lastToast()));
		assertFalse(phone.shows("张三"));
		assertEquals("", ((TextView) phone.view("record_total")).getText().toString());
		phone.type("record_start_date", "");
		phone.click("搜索");
		// There is no wait before this assert, so the missing-date toast must be shown by the
		// click itself.
		assertEquals("请输入开始和结束日期", phone.lastToast());
	}

	@Test
	public void theSalesChartCountsTheWholeClubsDealsOfThisYear() {
		Phone phone = open(SaleManagerSeeChartsActivity.class, SALE_MANAGER);
		SaleManagerSeeChartsActivity screen = (SaleManagerSeeChartsActivity) phone.top();
		phone.waitFor("the club's chart", 10000, () -> screen.chartLayout.getChildCount() > 0);
		assertTrue(screen.chartLayout.getChildAt(0) instanceof ManagerSaleSaleMaintainRecordCharts);
		// both reps' deals: two today, and those of 7, 14 and 40 days ago that fall in this year
		LocalDate today = LocalDate.now();
		int deals = 2;
		// Worked example: 20 days into the year, the deals of 7 and 14 days ago belong to this
		// year and that of 40 days ago to last year, so deals is 4.
		for (int back : new int[] { 7, 14, 40 }) {
			deals += today.minusDays(back).getYear() == today.getYear() ? 1 : 0;
		}
		assertEquals(deals, screen.yearBean.getSuccess().size());
	}

	@Test
	public void clubCoachSalesShowTheYearChartAndTheDays() {
		Phone phone = open(ClubCoachSaleRecordActivity.class, MANAGER);
		ClubCoachSaleRecordActivity screen = (ClubCoachSaleRecordActivity) phone.top();
		// The wait polls adapter; the chart and totals are then read from the activity's fields.
		phone.waitFor("this year's coach sales", 10000, () -> screen.adapter != null);
		assertTrue(screen.chartLayout.getChildAt(0) instanceof ManagerCoachSaleRecordCharts);
		assertTrue(screen.coachSaleInfo.getTotalMoney() > 0);
		// Concatenating with an empty string gives the double's default form, e.g. 5600.0, which
		// must match the text on screen.
		assertTrue(phone.shows(screen.coachSaleInfo.getTotalMoney() + ""));
		assertTrue(phone.shows(screen.coachSaleInfo.getCoachSaleRecords().get(0).getBeanform().get(0).getProjectName()));
	}

	@Test
	public void theLedgerShowsATypeAndPeriodWithItsTotal() {
		Phone phone = open(ManagerLaundryListRecordActivity.class, MANAGER);
		phone.waitFor("this week's card sales", 10000, () -> phone.shows("张三"));
		assertTrue(phone.shows("5600.0"));
		assertTrue(phone.shows("孙销售"));
		ManagerLaundryListRecordActivity screen = (ManagerLaundryListRecordActivity) phone.top();
		phone.click("私教");
		// Each type and period keeps its own list, so each wait polls the field of the one just
		// chosen.
		phone.waitFor("this week's private training", 10000, () -> screen.recordsWeekCoach != null);
		phone.click("本月");
		phone.waitFor("this month's private training", 10000, () -> screen.recordsMonthCoach != null);
		double sum = 0;
		for (com.fenriro.beilyton.bean.RunningAccountRecordBean r : screen.recordsMonthCoach) {
			sum += r.getAmount();
		}
		// After 私教 and 本月, queryType must read 5. The total text must equal the sum of the month's
		// loaded amounts, in the same default double form.
		assertEquals(5, screen.queryType);
		assertEquals(sum + "", ((TextView) phone.view("record_total")).getText().toString());
	}

	@Test
	public void theLedgerSortsByDateOrByPinyin() {
		Phone phone = open(ManagerLaundryListRecordActivity.class, MANAGER);
		phone.waitFor("this week's card sales", 10000, () -> phone.shows("李四"));
		List<String> byDate = rows(phone, "record_list");
		// By date 张三 comes first; by pinyin li sorts before zhang, so the order flips.
		assertTrue(byDate.toString(), indexOf(byDate, "张三") < indexOf(byDate, "李四"));
		phone.click("按拼音");
		List<String> byPinyin = rows(phone, "record_list");
		assertTrue(byPinyin.toString(), indexOf(byPinyin, "李四") < indexOf(byPinyin, "张三"));
		phone.click("按日期");
		// After switching back to date order, the rows must equal the first reading exactly.
		assertEquals(byDate, rows(phone, "record_list"));
	}

	@Test
	public void theDataComparisonDrawsThisWeekAgainstTheLast() {
		Phone phone = open(ClubSaleSaleRecordActivity.class, MANAGER);
		phone.click("对比");
		DataCompareActivity screen = phone.waitFor(DataCompareActivity.class);
		phone.waitFor("the comparison", 10000, () -> screen.compareInfo != null);
		String url = shadowOf(screen.compareWebView).getLastLoadedUrl();
		assertTrue(url, url.startsWith("file:///android_asset/DataCompare.html?"));
		// The URL carries each week's count and amount: two cards for 5600.0 this week against one
		// for 1500.0 last week.
		assertTrue(url, url.contains("&this=2,5600.0,") && url.contains("&last=1,1500.0,"));
	}
}
