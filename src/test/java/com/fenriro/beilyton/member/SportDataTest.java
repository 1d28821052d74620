/*
 * Tests member 1's sport dashboard and the screens opened from it: choosing and timing an
 * exercise, entering the weight, the weight curve, the paged history and the week ranking.
 * Expected totals are recomputed from the stored collections through Member rather than fixed, so
 * the assertions follow whatever records fall in the current week. The dashboard helper, also used
 * by PhotoTest, returns only once today's data has arrived, and later steps rely on that. The
 * chart screens are checked through the WebView shadow: which page was loaded and which javascript
 * URL the page's client produced.
 */
package com.fenriro.beilyton.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenriro.beilyton.Phone;
import com.fenriro.beilyton.bean.FitnessRecord;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import net.simonvt.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sport dashboard, logging an exercise, the weight, its curve, the history and the week's ranking. */
@RunWith(RobolectricTestRunner.class)
public class SportDataTest {

	/**
	 * Waits up to 5000 ms for sportData, so callers read loaded values such as photoCount.
	 */
	static SportDataActivity dashboard(Phone phone) {
		SportDataActivity d = Member.open(phone, SportDataActivity.class);
		phone.waitFor("today's data", 5000, () -> d.sportData != null);
		return d;
	}

	/**
	 * Reads a TextView by id name; a view of any other type throws ClassCastException.
	 */
	static String text(Phone phone, String id) {
		return ((TextView) phone.view(id)).getText().toString();
	}

	@Test
	public void dashboardShowsTheWeekTargetTheWeightTodaysExercisesAndPhotos() {
		Phone phone = Member.login();
		SportDataActivity d = dashboard(phone);
		// With a 2000-calorie goal, a week of 1200 calories shows "已完成1200.0" and "800.0"
		// remaining, since both values are formatted as float.
		int week = Member.weekCalories();
		assertEquals("已完成" + (float) week, text(phone, "text_completed"));
		assertEquals("本周目标", text(phone, "text_target"));
		assertEquals("" + (float) (2000 - week), text(phone, "text_remaining"));
		assertEquals("70", text(phone, "text_weight"));
		assertTrue(phone.shows("跑步") && phone.shows("300.0卡") && phone.shows("哑铃"));
		assertEquals(2, d.photoCount);
	}

	@Test
	public void loggingAnExerciseFromACategoryShowsItOnTheDashboard() {
		Phone phone = Member.login();
		dashboard(phone);
		phone.click("button_choose_sport");
		phone.waitFor(ChooseSportActivity.class);
		phone.waitFor("common sports", 5000, () -> phone.shows("游泳"));
		phone.click("sport_choose_tab_2");
		phone.waitFor("categories", 5000, () -> phone.shows("力量训练"));
		// The category lists only its own projects, so running must be absent.
		phone.click("力量训练");
		phone.waitFor(ChooseProjectActivity.class);
		phone.waitFor("projects", 5000, () -> phone.shows("俯卧撑"));
		assertTrue(!phone.shows("跑步"));
		phone.click("俯卧撑");
		phone.waitFor(ChooseTimeActivity.class);
		assertTrue(phone.shows("俯卧撑"));
		((NumberPicker) phone.view("number_picker_sport_choose_time")).setValue(45);
		phone.click("linear_sport_choose_time_submit");
		SportDataActivity d = phone.waitFor(SportDataActivity.class);
		phone.waitFor("today's data", 5000, () -> d.sportData != null);
		assertTrue(phone.shows("俯卧撑") && phone.shows("360.0卡"));
		JsonObject r = Member.stored("fitnessRecord").get(Member.stored("fitnessRecord").size() - 1);
		assertEquals(45, r.get("count").getAsInt());
		assertEquals(5, r.get("projectId").getAsInt());
	}

	@Test
	public void aLoggedExerciseShowsInTheHistoryAndTheWeekTotal() {
		Phone phone = Member.login();
		// The week total is taken before logging so that the 300 calories added by basketball at
		// the default duration can be awaited on the dashboard and in the ranking, which shows it
		// without a decimal.
		int before = Member.weekCalories();
		dashboard(phone);
		phone.click("button_choose_sport");
		phone.waitFor(ChooseSportActivity.class);
		phone.waitFor("common sports", 5000, () -> phone.shows("篮球"));
		phone.click("篮球");
		phone.waitFor(ChooseTimeActivity.class);
		phone.click("linear_sport_choose_time_submit");
		phone.waitFor(SportDataActivity.class);
		phone.waitFor("week total", 5000, () -> phone.shows("已完成" + (float) (before + 300)));
		phone.click("icon_rank");
		phone.waitFor(WeekRankActivity.class);
		phone.waitFor("week total", 5000, () -> text(phone, "total_calories").equals("" + (before + 300)));
		phone.click("back_layout");
		phone.waitFor(SportDataActivity.class);
		phone.click("layout_trail");
		SportTrailActivity trail = phone.waitFor(SportTrailActivity.class);
		phone.waitFor("history", 5000, () -> trail.records != null);
		// The history lists the newest record first; the new one has the default count 30 and is
		// the first of its day.
		FitnessRecord newest = trail.records.get(0);
		assertEquals("篮球", newest.getName());
		assertEquals(30, newest.getCount());
		assertTrue(newest.isFirst());
	}

	@Test
	public void todaysWeightIsRecorded() {
		Phone phone = Member.login();
		dashboard(phone);
		phone.click("text_weight_entry");
		phone.waitFor(SelectWeightActivity.class);
		assertTrue(phone.shows("确定"));
		((NumberPicker) phone.view("picker_weight")).setValue(68);
		phone.click("button_submit");
		phone.waitFor(SportDataActivity.class);
		assertEquals("68", text(phone, "text_weight"));
		List<JsonObject> weights = Member.stored("memberWeight");
		assertEquals(68, weights.get(weights.size() - 1).get("weight").getAsInt());
	}

	@Test
	public void weightCurvePlotsTheWeightHistory() throws Exception {
		Phone phone = Member.login();
		dashboard(phone);
		phone.click("button_weight_curve");
		WeightCurveActivity curve = phone.waitFor(WeightCurveActivity.class);
		phone.waitFor("chart", 5000, () -> curve.weightInfos != null);
		WebView chart = (WebView) phone.view("chart_view");
		assertEquals("file:///android_asset/WeightCurveChart.html", shadowOf(chart).getLastLoadedUrl());
		// Opening the asset throws if the page file is missing from assets.
		curve.getAssets().open("WeightCurveChart.html").close();
		// the page has loaded: the client hands it the data
		WeightCurveWebViewClient client = (WeightCurveWebViewClient) shadowOf(chart).getWebViewClient();
		// Calling onPageFinished directly makes the client build its plot call, and the last
		// loaded URL then switches to createChart.
		client.onPageFinished(chart, "file:///android_asset/WeightCurveChart.html");
		// The last label is the third weight record's day formatted as MM-dd; the values 72, 71
		// and 70 come in stored order.
		String day = new SimpleDateFormat("MM-dd").format(new Date(Member.stored("memberWeight").get(2).get("createDate").getAsLong()));
		assertTrue(client.url, client.url.startsWith("javascript:plot([[72, 71, 70]],[") && client.url.contains("'" + day + "'])"));
		assertEquals("javascript:createChart()", shadowOf(chart).getLastLoadedUrl());
	}

	@Test
	public void historyIsPagedByDay() {
		Phone phone = Member.login();
		dashboard(phone);
		phone.click("layout_trail");
		SportTrailActivity trail = phone.waitFor(SportTrailActivity.class);
		// 7 records on 6 days: 5 days a page, the second page comes when the list is scrolled to its end
		phone.waitFor("first page", 5000, () -> trail.records != null && trail.records.size() == 6);
		android.widget.ListView list = (android.widget.ListView) phone.view("list_records");
		// Selecting the last row reaches the list's end, which must load page two.
		list.setSelection(list.getCount() - 1);
		phone.waitFor("second page", 5000, () -> trail.records.size() == 7);
		assertEquals(2, trail.totalPage);
		assertEquals("羽毛球", trail.records.get(6).getName());
		int firsts = 0;
		for (FitnessRecord r : trail.records) {
			firsts += r.isFirst() ? 1 : 0;
		}
		// isFirst marks the first record of each day, so six days give six.
		assertEquals(6, firsts);
		assertTrue(phone.shows("300.0卡"));
	}

	@Test
	public void weekRankingShowsTheWeekChartAndLeadsToPkAndRecords() {
		Phone phone = Member.login();
		dashboard(phone);
		phone.click("icon_rank");
		WeekRankActivity rank = phone.waitFor(WeekRankActivity.class);
		phone.waitFor("week calories", 5000, () -> rank.weekCaloriesList != null);
		assertEquals("" + Member.weekCalories(), text(phone, "total_calories"));
		WebView chart = (WebView) phone.view("chart_view");
		assertEquals("file:///android_asset/WeekRankChart.html", shadowOf(chart).getLastLoadedUrl());
		String plot = ((WeekRankWebViewClient) shadowOf(chart).getWebViewClient()).url;
		// The client's plot URL must split into seven comma-separated parts.
		assertEquals(7, plot.split(",").length);
		// The weekday is computed in the GMT+8 zone: on Saturday or Sunday the podium replaces the
		// week chart, otherwise the week layout is visible and the avatars are gone.
		int day = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00")).get(Calendar.DAY_OF_WEEK);
		if (day == Calendar.SATURDAY || day == Calendar.SUNDAY) {
			// at the weekend the club's podium takes the chart's place
			phone.waitFor("podium", 5000, () -> rank.rankItems != null);
			assertEquals("张三", text(phone, "name_1"));
			phone.click("toggle_btn");
			assertTrue(phone.shows("赵六"));
		} else {
			assertEquals(View.VISIBLE, phone.view("week_layout").getVisibility());
			assertEquals(View.GONE, phone.view("avatars_rank_layout").getVisibility());
		}
		// Both the record link and the PK button must open their screens, with back returning to
		// the ranking in between.
		phone.click("record_text");
		phone.waitFor(CheckRecord.class);
		phone.back();
		phone.click("pk_button_week_rank");
		phone.waitFor(Member_PK.class);
		assertNotNull(phone.top());
	}
}
