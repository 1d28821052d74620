/*
 * Shows operating statistics for one period type, chosen by the "type" extra (0 week, 1 month, 2
 * quarter, 3 year), as labelled summary text views plus three pie charts in WebViews on a
 * ViewPager. onCreate builds the views, reads type and clubId from the intent, picks the type-data
 * URL by role and sends that request through TypeDataCallback. It then relabels the periods and
 * sends the chart request through WeekChartCallback. Each chart page loads pieChart.html when its
 * pie data string is non-empty, otherwise pieChartDefault.html. Package-private fields are
 * reachable from the callbacks and clients built with this activity.
 */
package com.fenriro.beilyton.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.CardSaleDataBean;
import com.fenriro.beilyton.bean.ManagerStatisticalDataBean;
import com.fenriro.beilyton.bean.ManagerStatisticalDataDetailBean;
import com.fenriro.beilyton.bean.ManagerViewChartBean;
import com.fenriro.beilyton.bean.SaleAmountBean;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 按周、月、季度、年度展示经营数据
 *
 */
public class WeekDataActivity extends Activity implements View.OnClickListener {

	private RelativeLayout backLayout;

	private LinearLayout toggleLayout;
	private LinearLayout collapsibleLayout;

	private TextView currentPeriodLabel1;
	private TextView currentPeriodLabel2;
	private TextView previousPeriodLabel1;
	private TextView previousPeriodLabel2;
	private TextView previousPeriodLabel3;
	private TextView previousPeriodLabel4;


	/**
	 * Only looked up in initViews; this class never sets their text, and they are package-private
	 * so code given this activity can.
	 */
	TextView summaryText1;
	TextView summaryText2;
	TextView summaryText3;
	TextView summaryText4;
	TextView summaryText5;
	TextView summaryText6;
	TextView summaryText7;
	TextView summaryText8;
	TextView summaryText9;
	TextView summaryText10;
	TextView summaryText11;
	TextView summaryText12;
	TextView summaryText13;
	TextView summaryText14;
	TextView summaryText15;
	TextView summaryText16;

	
	private View weekPageView;
	WebView weekChart;
	
	private View monthPageView;
	WebView monthChart;
	
	private View yearPageView;
	WebView yearChart;
	
	ViewPager viewPager;
	PagerSlidingTabStrip tabStrip;
	
	/**
	 * Filled in initViews in week, month, year order before the pager adapter is set.
	 */
	List<View> pageViews = new ArrayList<View>();
	
	/**
	 * Builds a JavaScript array item. Example: "A" and 5 give "['A',  5]", because %2d pads the
	 * number to two characters.
	 */
	String barItemFormat = "['%1s', %2d]";
	
	private DisplayMetrics displayMetrics;
	
	/**
	 * 0 to 3 select week, month, quarter or year labels in updateTimeLabels and are sent as the
	 * type and timeType query values.
	 */
	private int timeType;
	private int clubId;
	
	private String roleName;
	
	/**
	 * loadChartData builds its URL in a local of the same name, so this field only holds the
	 * type-data URL chosen in onCreate.
	 */
	private String requestUrl;
	
	/**
	 * Example: name "Card" and y 3 give "{name: 'Card',y:  3,sliced: true,selected: true}",
	 * because %2d pads 3 to " 3".
	 */
	private String pieItemFormat = "{name: '%1s',y: %2d,sliced: true,selected: true}";

	List<SaleAmountBean> saleAmountList;
	List<CardSaleDataBean> cardSaleList;
	
	ManagerViewChartBean chartData;	
	
	/**
	 * A null or empty value makes the matching init*Chart method load pieChartDefault.html; none
	 * of these is assigned in this class.
	 */
	String weekPieData;
	String monthPieData;
	String yearPieData;
	
	Context context;
	
	/**
	 * The flag runs opposite to visibility: true means the next toggle click shows the collapsible
	 * panel, and false means it hides it.
	 */
	private boolean panelOpen = true;

	ManagerStatisticalDataBean statisticalData;
	ManagerStatisticalDataDetailBean statisticalDetailData;
	
	/**
	 * Returns the number before the first "%", e.g. "12.5%" gives 12.5. A string without "%" gives
	 * -1. A null argument throws NullPointerException, and a non-numeric prefix such as "abc%"
	 * throws NumberFormatException.
	 */
	final double parsePercent(String dataString) {

		if (dataString.indexOf("%") >= 0) {

			String number = dataString.substring(0, dataString.indexOf("%"));

			double percentageValue = Double.parseDouble(number);

			return percentageValue;
		}

		return -1;
	}

	private void loadChartData() {

		HttpUtils httpClient = new HttpUtils();
		RequestParams params = new RequestParams();

		// clubId is re-read from PrefsUtil here, replacing the intent's value. Because onCreate
		// calls this after loadTypeData, the type-data request has already built its parameters
		// with the intent's clubId.
		clubId = PrefsUtil.getClubId(context);

		// All values are concatenated into the URL, so params stays empty.
		String requestUrl = "http://server.example/appManager/chartData?clubId=" + clubId + "&timeType=" + timeType + "&methodType=0,1";

		httpClient.send(HttpMethod.GET, requestUrl, params, new WeekChartCallback(this));
	}
	
	private void loadTypeData(int type, int clubId, String url) {

		HttpUtils httpClient = new HttpUtils();
		RequestParams params = new RequestParams();

		// Both values are sent as query-string parameters of a GET request.
		params.addQueryStringParameter("clubId", "" + clubId);
		params.addQueryStringParameter("type", "" + type);

		httpClient.send(HttpMethod.GET, url, params, new TypeDataCallback(this));
	}	
	
	private void updateTimeLabels() {
		
		// A timeType outside 0 to 3 leaves the labels as the layout defines them.
		switch(timeType)
		{
		case 0:
			
			currentPeriodLabel1.setText("本周");
			currentPeriodLabel2.setText("本周");
			previousPeriodLabel1.setText("上周");
			previousPeriodLabel2.setText("上周");
			previousPeriodLabel3.setText("上周");
			previousPeriodLabel4.setText("上周");
			
			break;
			
		case 1:
			
			currentPeriodLabel1.setText("本月");
			currentPeriodLabel2.setText("本月");
			previousPeriodLabel1.setText("上月");
			previousPeriodLabel2.setText("上月");
			previousPeriodLabel3.setText("上月");
			previousPeriodLabel4.setText("上月");
			
			break;
			
		case 2:
			
			currentPeriodLabel1.setText("季度");
			currentPeriodLabel2.setText("季度");
			previousPeriodLabel1.setText("上季度");
			previousPeriodLabel2.setText("上季度");
			previousPeriodLabel3.setText("上季度");
			previousPeriodLabel4.setText("上季度");
			
			break;
			
		case 3:
			
			currentPeriodLabel1.setText("年度");
			currentPeriodLabel2.setText("年度");
			previousPeriodLabel1.setText("上年度");
			previousPeriodLabel2.setText("上年度");
			previousPeriodLabel3.setText("上年度");
			previousPeriodLabel4.setText("上年度");
			
			break;
		}
	}	
	
	
	private void initViews() {
		// The lookups need setContentView to have run, which onCreate does first.
		collapsibleLayout = (LinearLayout)findViewById(R.id.collapsibleLayout);
		
		toggleLayout = (LinearLayout)findViewById(R.id.toggleLayout);
		toggleLayout.setOnClickListener(this);
		
		backLayout = (RelativeLayout)findViewById(R.id.backLayout);
		
		backLayout.setOnClickListener(this);
		
		currentPeriodLabel1 = (TextView)findViewById(R.id.currentPeriodLabel1);
		currentPeriodLabel2 = (TextView)findViewById(R.id.currentPeriodLabel2);
		
		summaryText1 = (TextView)findViewById(R.id.summaryText1);
		summaryText2 = (TextView)findViewById(R.id.summaryText2);
		summaryText3 = (TextView)findViewById(R.id.summaryText3);
		summaryText4 = (TextView)findViewById(R.id.summaryText4);
		summaryText5 = (TextView)findViewById(R.id.summaryText5);
		summaryText6 = (TextView)findViewById(R.id.summaryText6);
		summaryText7 = (TextView)findViewById(R.id.summaryText7);
		summaryText8 = (TextView)findViewById(R.id.summaryText8);
		summaryText9 = (TextView)findViewById(R.id.summaryText9);
		summaryText10 = (TextView)findViewById(R.id.summaryText10);
		summaryText11 = (TextView)findViewById(R.id.summaryText11);
		summaryText12 = (TextView)findViewById(R.id.summaryText12);
		summaryText13 = (TextView)findViewById(R.id.summaryText13);
		summaryText14 = (TextView)findViewById(R.id.summaryText14);
		summaryText15 = (TextView)findViewById(R.id.summaryText15);
		summaryText16 = (TextView)findViewById(R.id.summaryText16);
					
		previousPeriodLabel1 = (TextView)findViewById(R.id.v_periodLabel1);
		previousPeriodLabel2 = (TextView)findViewById(R.id.v_periodLabel2);
		previousPeriodLabel3 = (TextView)findViewById(R.id.v_periodLabel3);
		previousPeriodLabel4 = (TextView)findViewById(R.id.v_periodLabel4);
		
		displayMetrics = getResources().getDisplayMetrics();

		viewPager = (ViewPager) findViewById(R.id.viewPager);
		
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabStrip);
		
		weekPageView = View.inflate(this, R.layout.week_pie_chart_view, null);
		weekChart = (WebView)weekPageView.findViewById(R.id.weekChart);
		
		
		monthPageView = View.inflate(this, R.layout.month_pie_chart_view, null);
		monthChart = (WebView)monthPageView.findViewById(R.id.monthChart);
		
		
		yearPageView = View.inflate(this, R.layout.year_pie_chart_view, null);
		yearChart = (WebView)yearPageView.findViewById(R.id.yearChart);
		
		// Page order here is the tab order: week, month, year.
		pageViews.add(weekPageView);
		pageViews.add(monthPageView);
		pageViews.add(yearPageView);
		
		viewPager.setAdapter(new ChartPagerAdapter(this));
		
		tabStrip.setViewPager(viewPager);
		
		setupTabStrip();
		
		//网页初始化
		
		initWeekChart();
		
		tabStrip.setCurrentPage(new PageChangeListener(this));
	}
	
	private void setupTabStrip() {
		tabStrip.setShouldExpand(true);
		tabStrip.setDividerColor(Color.TRANSPARENT);
		// applyDimension scales by density, so 0 dp is 0 px and no underline is drawn. At density
		// 2.0 the 2 dp indicator is 4 px, and at font scale 1 the 12 sp text is 24 px; the int
		// cast truncates any fraction.
		tabStrip.setUnderlineHeight((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0 , displayMetrics));
		
		tabStrip.setIndicatorHeight((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, displayMetrics));
		
		tabStrip.setTextSize((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, displayMetrics));
		tabStrip.setIndicatorColor(Color.parseColor("#32B492"));
		tabStrip.setSelectedTextColor(Color.parseColor("#32B492"));
		
		tabStrip.setTabBackground(0);
	}	
		
	/**
	 * Called from initViews before any request, while weekPieData is still null, so the first load
	 * is pieChartDefault.html. pieChart.html is loaded only when weekPieData is non-empty at the
	 * time of a call.
	 */
	final void initWeekChart() {
		
		
		weekChart.getSettings().setJavaScriptEnabled(true);
		
		weekChart.setWebChromeClient(new WebChromeClient());
		 
		if(!TextUtils.isEmpty(weekPieData))
		{
			weekChart.loadUrl("file:///android_asset/pieChart.html");
		}
		else
		{
			weekChart.loadUrl("file:///android_asset/pieChartDefault.html");
		}
		
		
		weekChart.setWebViewClient(new WeekWebViewClient(this));
		 
	}
	
	/**
	 * Not called in this class; like initWeekChart, it picks its page from monthPieData at call
	 * time.
	 */
	final void initMonthChart() {
		
		
		monthChart.getSettings().setJavaScriptEnabled(true);
		
		monthChart.setWebChromeClient(new WebChromeClient());
		 
		if(!TextUtils.isEmpty(monthPieData))
		{
			monthChart.loadUrl("file:///android_asset/pieChart.html");
		}
		else
		{
			monthChart.loadUrl("file:///android_asset/pieChartDefault.html");
		}
		
		monthChart.setWebViewClient(new MonthWebViewClient(this));
		 
	}
	
	final void initYearChart() {
		
		yearChart.getSettings().setJavaScriptEnabled(true);
		yearChart.setWebChromeClient(new WebChromeClient());
		 	
		if(!TextUtils.isEmpty(yearPieData))
		{
			yearChart.loadUrl("file:///android_asset/pieChart.html");
		}
		else
		{
			yearChart.loadUrl("file:///android_asset/pieChartDefault.html");
		}
		
		yearChart.setWebViewClient(new YearWebViewClient(this));
		 
	}
	
	@Override
	public void onClick(View v) {
		
		switch(v.getId())
		{
		case R.id.backLayout:
			
			finish();
			overridePendingTransition(R.anim.in_ani2, R.anim.out_ani2);
			
			break;
			
		// Each click flips panelOpen after changing visibility, so clicks alternate between
		// showing and hiding the panel.
		case R.id.toggleLayout:
			
			if(panelOpen)
			{
				collapsibleLayout.setVisibility(View.VISIBLE);
				
				panelOpen = false;
			}
			else
			{
				collapsibleLayout.setVisibility(View.GONE);
				
				panelOpen = true;
			}
			
			break;
		}
	}
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		context = this;
		
		// requestWindowFeature has to come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_week_data);
		
		initViews();

		
		// getExtras returns null when the intent has no extras, so callers must pass at least type
		// and clubId.
		Bundle bundle = getIntent().getExtras();
		
		timeType = 0;

		
		// For the "总经理" role the roleName extra is not read, so the roleName field stays null and
		// the log prints null. Other roles must pass roleName, or its equals call fails. The
		// timeType of 0 set above is overwritten in both branches.
		if(PrefsUtil.getRoleName(context).equals("总经理"))
		{
			timeType = bundle.getInt("type");
			clubId = bundle.getInt("clubId");
			
			requestUrl = "http://server.example/appManager/typeData";
			loadTypeData(timeType, clubId, requestUrl);
			
			LogUtil.log("总经理：type"+timeType+ "roleName"+ roleName);
		}
		else
		{
			timeType = bundle.getInt("type");
			clubId = bundle.getInt("clubId");
			roleName = bundle.getString("roleName");
			
			LogUtil.log("董事长：type"+timeType+ "roleName"+ roleName);
			
			// A passed roleName of "总经理" uses the same typeData URL as the first branch; any other
			// role gets presidentTypeData.
			if(roleName.equals("总经理"))
			{
				requestUrl = "http://server.example/appManager/typeData";
			}
			else
			{
				requestUrl = "http://server.example/appManager/presidentTypeData";
			}
			loadTypeData(timeType, clubId, requestUrl);
		}
		
		updateTimeLabels();
		
		// Runs last, so its clubId from PrefsUtil is the value left in the field.
		loadChartData();
	}
}
