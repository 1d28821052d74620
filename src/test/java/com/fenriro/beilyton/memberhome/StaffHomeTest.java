package com.fenriro.beilyton.memberhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenriro.beilyton.MainActivity;
import com.fenriro.beilyton.Phone;
import com.fenriro.beilyton.bean.LoginBean;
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

/** Job 67: the staff home tab (the manager's figures of the day, period totals and trend). */
@RunWith(RobolectricTestRunner.class)
public class StaffHomeTest {
	static final String MANAGER = "{\"clubId\":1,\"employeeId\":1,\"nickName\":\"赵总\",\"roleId\":1,\"roleName\":\"总经理\"}";
	/** The club's seeded income, {amount, days ago}: card sales, private training, products. */
	static final int[][] INCOME = { { 3600, 0 }, { 2000, 0 }, { 1500, 7 }, { 3600, 14 }, { 1200, 40 }, { 2800, 1 }, { 3600, 2 }, { 3000, 2 },
			{ 1400, 45 }, { 2000, 3 }, { 2800, 20 }, { 268, 5 }, { 10, 1 }, { 120, 3 } };

	static Phone home(String employee) {
		Phone phone = new Phone();
		PrefsUtil.saveLoginInfo(phone.app(), JsonUtil.fromJson(employee, LoginBean.class));
		phone.start(new Intent(phone.app(), MainActivity.class));
		phone.waitFor("the day's figures", 10000, () -> phone.shows("总金额："));
		return phone;
	}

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
		Phone phone = home(MANAGER);
		String daily = text(phone, "daily_record_text");
		assertTrue(daily, daily.startsWith("刷卡：5600.0　现金：0.0　总金额：5600.0\n售卡：2　到访：3　来电：3\n预付款：500　产品：0　私教：0"));
		LocalDate today = LocalDate.now();
		assertEquals("本周\n" + since(today.with(DayOfWeek.MONDAY)), text(phone, "week_total_text"));
		assertEquals("本月\n" + since(today.withDayOfMonth(1)), text(phone, "month_total_text"));
		assertEquals("本季\n" + since(today.withMonth((today.getMonthValue() - 1) / 3 * 3 + 1).withDayOfMonth(1)), text(phone, "quarter_total_text"));
		assertEquals("本年\n" + since(today.withDayOfYear(1)), text(phone, "year_total_text"));
		WebView chart = (WebView) phone.view("chart_web_view");
		assertEquals("file:///android_asset/ManagerHomeChart.html", shadowOf(chart).getLastLoadedUrl());
		String plot = ((ChartWebViewClient) shadowOf(chart).getWebViewClient()).url;
		assertTrue(plot, plot.startsWith("javascript:plot([[0.0,268.0,0.0,2120.0,6600.0,2810.0,5600.0]],['"));

		// a sales rep registers a walk-in customer: one more visitor today
		HttpURLConnection c = (HttpURLConnection) new URL("http://api.example/appCustomer/addInnerCustomer").openConnection();
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/json");
		try (OutputStream out = c.getOutputStream()) {
			out.write("{\"employeeId\":4,\"clubId\":1,\"customerName\":\"钱七\",\"customerPhone\":\"13933330001\"}".getBytes(StandardCharsets.UTF_8));
		}
		assertEquals(200, c.getResponseCode());
		Thread.sleep(600);
		phone.start(new Intent(phone.app(), MainActivity.class));
		phone.waitFor("the new visitor", 10000, () -> phone.shows("到访：4"));
	}
}
