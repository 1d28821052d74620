/*
 * Shows a member's weekly calories as a WebView chart. On Saturday and Sunday in GMT+8 it shows
 * the club ranking instead, with avatars and a list that can be toggled. onCreate builds the
 * views, binds clicks, picks today's layout, sends the week-record request and then tries to draw
 * the chart. The response handlers receive this activity, and the package-private fields such as
 * weekCaloriesList and rankItems are what loadWeekChart and showRankList draw from.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.WeekRankAdapter;
import com.fenriro.beilyton.bean.WeekCaloriesBean;
import com.fenriro.beilyton.bean.WeekCaloriesBean.WeekCalories;
import com.fenriro.beilyton.bean.WeekRankResultBean;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class WeekRankActivity extends Activity implements View.OnClickListener {
	/**
	 * Being static, dayOfWeek is shared by every instance and holds the last weekday character
	 * computed.
	 */
	private static String dayOfWeek;
	private LinearLayout backLayout;
	WebView chartView;
	Context context;
	private TextView totalCaloriesText;
	WeekCaloriesBean weekCalories;
	List<WeekCaloriesBean.WeekCalories> weekCaloriesList;
	private Button pkButton;
	private TextView recordText;
	CircleImageView avatarFirst;
	CircleImageView avatarSecond;
	CircleImageView avatarThird;
	TextView firstNameText;
	TextView secondNameText;
	TextView thirdNameText;
	private TextView rankToggle;
	private ListView rankList;
	private WeekRankAdapter rankAdapter;
	List<WeekRankResultBean.Success> rankItems;
	ImageLoader imageLoader;
	private LinearLayout rankLayout;
	private boolean listShown = false;
	WeekRankResultBean rankResult;
	private LinearLayout weekLayout;

	private void showTodayLayout() {
		// The calendar is pinned to GMT+8 so the weekday does not follow the device zone.
		// Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so 7 becomes 六.
		Calendar cal = Calendar.getInstance();
		cal.setTimeZone(TimeZone
				.getTimeZone("GMT+8:00"));
		dayOfWeek = String.valueOf(cal.get(Calendar.DAY_OF_WEEK));

		// map Calendar's day number to the Chinese weekday character
		if ("1".equals(dayOfWeek)) {
			dayOfWeek = "天";
		} else if ("2".equals(dayOfWeek)) {
			dayOfWeek = "一";
		} else if ("3".equals(dayOfWeek)) {
			dayOfWeek = "二";
		} else if ("4".equals(dayOfWeek)) {
			dayOfWeek = "三";
		} else if ("5".equals(dayOfWeek)) {
			dayOfWeek = "四";
		} else if ("6".equals(dayOfWeek)) {
			dayOfWeek = "五";
		} else if ("7".equals(dayOfWeek)) {
			dayOfWeek = "六";
		}
		LogUtil.log("Today is 星期" + dayOfWeek);
		// Only 天 and 六 show the rank layout and fetch the ranking. Weekdays show the week layout
		// and send no rank request.
		if ("天".equals(dayOfWeek) || "六".equals(dayOfWeek)) {
			weekLayout.setVisibility(View.GONE);
			rankLayout.setVisibility(View.VISIBLE);
			fetchRankList();
		} else {

			rankLayout.setVisibility(View.GONE);
			weekLayout.setVisibility(View.VISIBLE);
		}
	}

	private void initViews() {
		context = this;
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		backLayout = (LinearLayout) findViewById(R.id.back_layout);
		chartView = (WebView) findViewById(R.id.chart_view);
		// JavaScript is enabled because the chart page is driven by calling its plot function
		// through a javascript: URL.
		chartView.getSettings().setJavaScriptEnabled(true);
		chartView.setWebChromeClient(new WebChromeClient());
		totalCaloriesText = (TextView) findViewById(R.id.total_calories);
		pkButton = (Button) findViewById(R.id.pk_button_week_rank);
		recordText = (TextView) findViewById(R.id.record_text);
		avatarFirst = (CircleImageView) findViewById(R.id.avatar_1);
		avatarSecond = (CircleImageView) findViewById(R.id.avatar_2);
		avatarThird = (CircleImageView) findViewById(R.id.avatar_3);
		firstNameText = (TextView) findViewById(R.id.name_1);
		secondNameText = (TextView) findViewById(R.id.name_2);
		thirdNameText = (TextView) findViewById(R.id.name_3);
		rankList = (ListView) findViewById(R.id.rank_list);
		rankToggle = (TextView) findViewById(R.id.toggle_btn);
		rankLayout = (LinearLayout) findViewById(R.id.avatars_rank_layout);
		weekLayout = (LinearLayout) findViewById(R.id.week_layout);
	}

	private void bindListeners() {
		backLayout.setOnClickListener(this);
		pkButton.setOnClickListener(this);
		recordText.setOnClickListener(this);
		rankToggle.setOnClickListener(this);
	}

	final void loadWeekChart() {
		// When the list is null or empty, nothing is drawn and the total text is left as it is.
		if (this.weekCaloriesList != null && this.weekCaloriesList.size() > 0) {
			List<String> datas = new ArrayList<String>();
			int totalCalories = 0;
			LogUtil.log("weekCalorieses" + weekCaloriesList + "----------------->");
			// Each day's calories become a chart point and are added to the running total. For
			// 120, 300 and 80, the total text shows 500.
			for (WeekCalories weekCalories : this.weekCaloriesList) {
				LogUtil.log("weekCalories.getCalories()" + weekCalories.getCalories() + "----------------->");
				datas.add(weekCalories.getCalories() + "");
				totalCalories = totalCalories + weekCalories.getCalories();
				LogUtil.log("totalCalories" + totalCalories + "----------------->");
			}

			totalCaloriesText.setText("" + totalCalories);
			// pad to a full week so the chart always gets seven points
			if (datas.size() < 7) {
				// With three entries, delta is 4, so four nulls follow. Seven or more entries are
				// kept as they are, and none are cut.
				int delta = 7 - datas.size();
				for (int i = 0; i < delta; i++) {
					datas.add(null);
				}
			}
			chartView.loadUrl("file:///android_asset/WeekRankChart.html");
			// datas.toString() already adds brackets and ", " separators, so the script reads
			// javascript:plot([[120, 300, 80, null, null, null, null]]), with null printed as the
			// JavaScript literal.
			final String url = "javascript:plot([" + datas.toString() + "])";
			LogUtil.log("test:" + url);
			// The script is not run here; it is handed to WeekRankWebViewClient together with the
			// activity.
			chartView.setWebViewClient(new WeekRankWebViewClient(this, url));
		}
	}

	private void fetchWeekRecord() {
		HttpUtils httpClient = new HttpUtils();
		RequestParams params = new RequestParams();
		// memberId comes from PrefsUtil.getEmployeeId. The xUtils cache expiry is set to 500 ms
		// before the GET, and the reply goes to WeekCaloriesResponseHandler.
		params.addQueryStringParameter("memberId", "" + PrefsUtil.getEmployeeId(context));
		httpClient.configCurrentHttpCacheExpiry(500L);
		httpClient.send(HttpMethod.GET, "http://api.example/fitnessRecord/week", params,
				new WeekCaloriesResponseHandler(this));
	}

	private void fetchRankList() {
		HttpUtils httpClient = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("clubId", "" + PrefsUtil.getClubId(context));
		httpClient.configCurrentHttpCacheExpiry(500L);
		httpClient.send(HttpMethod.GET, "http://api.example/appMember/rankList", params,
				new WeekRankResponseHandler(this));
	}

	private void showRankList() {
		// A null rankItems is replaced by an empty list so the adapter always gets a list. The
		// adapter is created once, and later calls pass the current list through setRankings.
		if (rankItems != null) {
			if (rankAdapter == null) {
				rankAdapter = new WeekRankAdapter(context, rankItems,
						imageLoader);
				rankList.setAdapter(rankAdapter);
			} else {
				rankAdapter.setRankings(rankItems);
			}
		} else {
			rankItems = new ArrayList<WeekRankResultBean.Success>();
			if (rankAdapter == null) {
				rankAdapter = new WeekRankAdapter(context, rankItems,
						imageLoader);
				rankList.setAdapter(rankAdapter);
			} else {
				rankAdapter.setRankings(rankItems);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Back goes to SportDataActivity and finishes this screen. The record link opens
		// CheckRecord without finishing, and PK opens Member_PK and finishes.
		case R.id.back_layout:
			startActivity(new Intent(WeekRankActivity.this,
					SportDataActivity.class));
			finish();
			break;
		case R.id.record_text:
			startActivity(new Intent(WeekRankActivity.this, CheckRecord.class));
			overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
			break;
		case R.id.pk_button_week_rank:
			startActivity(new Intent(WeekRankActivity.this, Member_PK.class));
			finish();
			overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
			break;
		case R.id.toggle_btn:
			// Opening the list refreshes its adapter from rankItems, while closing it only hides
			// it.
			if (listShown == false) {
				rankList.setVisibility(View.VISIBLE);
				showRankList();
				listShown = true;
			} else if (listShown == true) {
				rankList.setVisibility(View.GONE);
				listShown = false;
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acitivity_week_rank);
		initViews();
		bindListeners();
		showTodayLayout();
		// fetchWeekRecord only sends the request. loadWeekChart runs right after and draws only if
		// weekCaloriesList already holds entries.
		fetchWeekRecord();
		loadWeekChart();
	}
}
