/*
 * Robolectric tests of the staff home tab and the two "more" menus. home saves an employee login
 * into the prefs, starts MainActivity and waits until the day's figures are shown, and the tests
 * then read views by id through text. The period totals are not fixed numbers: since recomputes
 * them from INCOME against today's date, so the assertions hold on any day. find walks a view tree
 * to tell whether the sales chart has been laid out.
 */
package com.fenriro.beilyton.memberhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenriro.beilyton.MainActivity;
import com.fenriro.beilyton.ManagerTitleMoreActivity;
import com.fenriro.beilyton.Phone;
import com.fenriro.beilyton.bean.LoginBean;
import com.fenriro.beilyton.bean.NotificationBean;
import com.fenriro.beilyton.dao.NotificationDao;
import com.fenriro.beilyton.manager.ClubSaleSaleRecordActivity;
import com.fenriro.beilyton.manager.ManagerMaintainActivity;
import com.fenriro.beilyton.manager.RankingActivity;
import com.fenriro.beilyton.manager.SaleManagerActivity;
import com.fenriro.beilyton.manager.SaleManagerSeeChartsActivity;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.PrefsUtil;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import moudle.view.ManagerSaleSaleMaintainRecordCharts;

/** The staff home tab and the "more" menus of the general manager and the sales manager. */
@RunWith(RobolectricTestRunner.class)
public class StaffHomeTest {
	/**
	 * The tests expect this role's more button to open SaleManagerActivity.
	 */
	static final String SALE_MANAGER = "{\"clubId\":1,\"employeeId\":2,\"nickName\":\"钱经理\",\"roleId\":2,\"roleName\":\"销售经理\"}";
	/**
	 * The tests expect this role's more button to open ManagerTitleMoreActivity.
	 */
	static final String MANAGER = "{\"clubId\":1,\"employeeId\":1,\"nickName\":\"赵总\",\"roleId\":1,\"roleName\":\"总经理\"}";
	/** The club's seeded income, {amount, days ago}: card sales, private training, products. */
	static final int[][] INCOME = { { 3600, 0 }, { 2000, 0 }, { 1500, 7 }, { 3600, 14 }, { 1200, 40 }, { 2800, 1 }, { 3600, 2 }, { 3000, 2 },
			{ 1400, 45 }, { 2000, 3 }, { 2800, 20 }, { 268, 5 }, { 10, 1 }, { 120, 3 } };

	/**
	 * Shortcut for a fresh phone; use the two-argument form when the phone must be prepared before
	 * MainActivity starts.
	 */
	static Phone home(String employee) {
		return home(new Phone(), employee);
	}

	/**
	 * The wait allows up to 10 s because the figures come from the server after the activity
	 * starts.
	 */
	static Phone home(Phone phone, String employee) {
		PrefsUtil.saveLoginInfo(phone.app(), JsonUtil.fromJson(employee, LoginBean.class));
		phone.start(new Intent(phone.app(), MainActivity.class));
		phone.waitFor("the day's figures", 10000, () -> phone.shows("总金额："));
		return phone;
	}

	/**
	 * Adds the amount of every INCOME entry dated on or after start; isBefore leaves the start day
	 * itself in. With start on a Monday and today a Wednesday, the entries 0, 1 and 2 days ago
	 * count: 3600+2000+2800+10+3600+3000 = 15010.
	 */
	static int since(LocalDate start) {
		int sum = 0;
		for (int[] i : INCOME) {
			sum += LocalDate.now().minusDays(i[1]).isBefore(start) ? 0 : i[0];
		}
		return sum;
	}

	static String text(Phone phone, String id) {
		return ((TextView) phone.view(id)).getText().toString();
	}

	@Test
	public void showsTheDaysFiguresWithPeriodTotalsAndTheWeeksTrend() throws Exception {
		Phone phone = new Phone();
		// a sales rep registers a walk-in customer: one more visitor today than the seed's three
		HttpURLConnection c = (HttpURLConnection) new URL("http://api.example/appCustomer/addInnerCustomer").openConnection();
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/json");
		try (OutputStream out = c.getOutputStream()) {
			out.write("{\"employeeId\":4,\"clubId\":1,\"customerName\":\"钱七\",\"customerPhone\":\"13933330001\"}".getBytes(StandardCharsets.UTF_8));
		}
		// Checking for 200 makes sure the walk-in is stored before the home screen asks for the
		// day's figures.
		assertEquals(200, c.getResponseCode());
		home(phone, MANAGER);
		String daily = text(phone, "daily_record_text");
		// Today's total 5600.0 is the two seeded entries of 0 days ago (3600+2000). The visitor
		// count 4 is the seed's three plus the walk-in just added. startsWith leaves room for
		// further lines.
		assertTrue(daily, daily.startsWith("刷卡：5600.0　现金：0.0　总金额：5600.0\n售卡：2　到访：4　来电：4\n预付款：500　产品：0　私教：0"));
		LocalDate today = LocalDate.now();
		assertEquals("本周\n" + since(today.with(DayOfWeek.MONDAY)), text(phone, "week_total_text"));
		assertEquals("本月\n" + since(today.withDayOfMonth(1)), text(phone, "month_total_text"));
		// Quarter start month is (month−1)/3*3+1, e.g. May gives 4/3*3+1 = 4, so the quarter runs
		// from April 1.
		assertEquals("本季\n" + since(today.withMonth((today.getMonthValue() - 1) / 3 * 3 + 1).withDayOfMonth(1)), text(phone, "quarter_total_text"));
		assertEquals("本年\n" + since(today.withDayOfYear(1)), text(phone, "year_total_text"));
		WebView chart = (WebView) phone.view("chart_web_view");
		assertEquals("file:///android_asset/ManagerHomeChart.html", shadowOf(chart).getLastLoadedUrl());
		// The chart is an asset page; the assertion expects the client's url to hold the
		// javascript plot call made with the data.
		String plot = ((ChartWebViewClient) shadowOf(chart).getWebViewClient()).url;
		// The seven values are the last seven days, oldest first, summed from INCOME: 6 days ago
		// 0, 5 days 268, 4 days 0, 3 days 2000+120, 2 days 3600+3000, 1 day 2800+10, today 5600.
		// The 1500 of 7 days ago falls outside.
		assertTrue(plot, plot.startsWith("javascript:plot([[0.0,268.0,0.0,2120.0,6600.0,2810.0,5600.0]],['"));
	}

	@Test
	public void theManagersMenuCountsUnreadMessagesAndOpensItsScreens() {
		Phone phone = home(MANAGER);
		// two notifications the push receiver stored, both unread
		NotificationDao dao = new NotificationDao(phone.app());
		dao.saveNotification(new NotificationBean(0, "周会通知", "http://app.example/n/1", "2024-01-01 09:00", 0, 0));
		dao.saveNotification(new NotificationBean(0, "排班调整", "http://app.example/n/2", "2024-01-02 09:00", 0, 0));
		// The notifications are stored before the menu opens, so its first count already sees
		// both.
		phone.click("home_title_more");
		phone.top(ManagerTitleMoreActivity.class);
		assertEquals("2", text(phone, "title_message_unread_badge"));
		// This row only shows a toast with its own label and opens no screen.
		phone.click("待定");
		assertEquals("待定", phone.lastToast());
		phone.click("员工排行");
		phone.top(RankingActivity.class);
		// One notification is marked read while RankingActivity covers the menu; the badge reading
		// 1 after back means the menu must recount when it returns to the front, not only when it
		// is created.
		dao.markAsRead("" + dao.getUnreadNotifications().get(0).getId());
		phone.back();
		phone.top(ManagerTitleMoreActivity.class);
		assertEquals("1", text(phone, "title_message_unread_badge"));
	}

	@Test
	public void theSalesManagersMenuOpensTheChartsAndRecords() {
		Phone phone = home(SALE_MANAGER);
		phone.click("home_title_more");
		phone.top(SaleManagerActivity.class);
		phone.click("查看图表");
		View charts = phone.top(SaleManagerSeeChartsActivity.class).getWindow().getDecorView();
		// The chart is drawn only after its data arrives, so the wait polls the whole window until
		// find sees it shown with a height.
		phone.waitFor("the club's chart", 10000, () -> find(charts));
		phone.click("back_button4");
		phone.click("会籍销售记录");
		phone.top(ClubSaleSaleRecordActivity.class);
		phone.back();
		phone.click("销售维护");
		phone.top(ManagerMaintainActivity.class);
		phone.back();
		// The bottom back button closes the sales-manager menu and returns to MainActivity.
		phone.click("bottom_back_button");
		phone.top(MainActivity.class);
	}

	/** Whether the sales chart is drawn in this view. */
	static boolean find(View v) {
		// Uses |= rather than returning early, so every child is visited; for a non-ViewGroup the
		// loop condition fails at once and only v itself counts.
		boolean found = v instanceof ManagerSaleSaleMaintainRecordCharts && v.isShown() && v.getHeight() > 0;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			found |= find(((ViewGroup) v).getChildAt(i));
		}
		return found;
	}
}
