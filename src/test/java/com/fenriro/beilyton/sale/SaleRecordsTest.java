/*
 * Robolectric tests of sale1's record screens: this week's deals, the yearly chart and the paged
 * customer list. Each waits for server data to be shown, and the expected chart total is
 * recomputed from today's date so it holds near a year's end.
 */
package com.fenriro.beilyton.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fenriro.beilyton.Phone;

import java.time.LocalDate;

import moudle.view.SaleSaleMaintainRecordCharts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** This week's deals with the total, the monthly deals chart, the customers page by page. */
@RunWith(RobolectricTestRunner.class)
public class SaleRecordsTest {

	@Test
	public void thisWeeksDealsAndTotal() {
		Phone phone = SalePrefs.sale1();
		SalePrefs.open(phone, LaundryListRecordActivity.class);
		// Waits for the total, which is set once the deals have arrived; this week holds one deal
		// of 3600.
		phone.waitFor("the deals", 5000, () -> "3600.0".equals(SalePrefs.text(phone, "laundry_total")));
		assertTrue(phone.shows("¥3600.0"));
		assertTrue(phone.shows(LocalDate.now().toString()));
		assertEquals(1, ((ListView) phone.view("laundry_list")).getAdapter().getCount());
	}

	@Test
	public void chartCountsThisYearsDealsByMonth() {
		Phone phone = SalePrefs.sale1();
		SalePrefs.open(phone, ChartsSaleMainTainActivity.class);
		LocalDate today = LocalDate.now();
		int deals = 1;
		for (int back : new int[] { 7, 40 }) {
			// Counts the seeded deals 7 and 40 days back only when they fall in the current year.
			// On January 5, for example, both are in the previous year and the total is 1 deal.
			deals += today.minusDays(back).getYear() == today.getYear() ? 1 : 0;
		}
		String total = "本年成单：" + deals + "单";
		phone.waitFor("the chart", 5000, () -> phone.shows(total));
		// The chart is expected as the first child of the layout.
		View chart = ((LinearLayout) phone.view("sale_chart_layout")).getChildAt(0);
		assertTrue(chart instanceof SaleSaleMaintainRecordCharts);
	}

	@Test
	public void customersLoadPageByPage() {
		Phone phone = SalePrefs.sale1();
		SalePrefs.open(phone, SeeCustomerActivity.class);
		// The count shows the customers loaded so far: 10 after the first page, 12 after the
		// second.
		phone.waitFor("the first page", 5000, () -> phone.shows("第1/2页，共10位客户"));
		assertTrue(phone.shows("王小明"));
		phone.click("see_customer_more");
		phone.waitFor("the second page", 5000, () -> phone.shows("第2/2页，共12位客户"));
		// The more button hides once the last page is in.
		assertEquals(View.GONE, phone.view("see_customer_more").getVisibility());
		// The second page is appended, so the adapter holds both pages.
		assertEquals(12, ((ListView) phone.view("see_customer_list")).getAdapter().getCount());
	}
}
