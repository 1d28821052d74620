/*
 * Shows the club's class timetable for one week as seven swipeable pages, with one tab per day.
 * onCreate sets context, looks up the seven tabs, binds tab clicks and a
 * TimeTablePageChangeListener, and then requests the week through loadWeekTimeTable, whose reply
 * goes to TimeTableResponseHandler. populatePages builds one page per day from dayBeans into
 * pages, installs TimeTablePagerAdapter and moves to today's tab. The tab texts, pages and click
 * cases all share the same index order, 0 to 6.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.TimeTableAdapter;
import com.fenriro.beilyton.bean.TimeTableBean;
import com.fenriro.beilyton.bean.TimeTableDayBean;
import com.fenriro.beilyton.bean.TimeTableWeekBean;
import com.fenriro.beilyton.utils.DateHelper;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

public class TimeTableActivity extends Activity implements View.OnClickListener {
	
	private LinearLayout tabLayout1;
	
	private TextView tabText1;

	private LinearLayout tabLayout2;
	
	private TextView tabText2;

	private LinearLayout tabLayout3;
	
	private TextView tabText3;

	private LinearLayout tabLayout4;
	
	private TextView tabText4;

	private LinearLayout tabLayout5;
	
	private TextView tabText5;

	private LinearLayout tabLayout6;
	
	private TextView tabText6;

	private LinearLayout tabLayout7;
	
	private TextView tabText7;
	
	private LinearLayout backLayout;
	
	private ViewPager viewPager;
	
	/**
	 * Holds one view per day in tab order; populatePages fills it, and TimeTablePagerAdapter is
	 * built from this activity.
	 */
	List<View> pages = new ArrayList<View>();
	
	/**
	 * Holds the tab text views in the order tab 1 to tab 7, indexed the same way as pages and the
	 * pager.
	 */
	List<View> tabTexts = new ArrayList<View>();

	private TimeTablePagerAdapter pagerAdapter;
	
	Context context;
	
	TimeTableWeekBean weekTimeTable;
	
	List<TimeTableDayBean> dayBeans;
	
	int todayIndex;
	
	private void initViews() {
		tabLayout1 = (LinearLayout) findViewById(R.id.layout_tab_1);
		tabText1 = (TextView) findViewById(R.id.text_tab_1);
		tabTexts.add(tabText1);
		
		tabLayout2 = (LinearLayout) findViewById(R.id.layout_tab_2);
		tabText2 = (TextView) findViewById(R.id.text_tab_2);
		tabTexts.add(tabText2);
		
		tabLayout3 = (LinearLayout) findViewById(R.id.layout_tab_3);
		tabText3 = (TextView) findViewById(R.id.text_tab_3);
		tabTexts.add(tabText3);
		
		tabLayout4 = (LinearLayout) findViewById(R.id.layout_tab_4);
		tabText4 = (TextView) findViewById(R.id.text_tab_4);
		tabTexts.add(tabText4);
		
		tabLayout5 = (LinearLayout) findViewById(R.id.layout_tab_5);
		tabText5 = (TextView) findViewById(R.id.text_tab_5);
		tabTexts.add(tabText5);
		
		tabLayout6 = (LinearLayout) findViewById(R.id.layout_tab_6);
		tabText6 = (TextView) findViewById(R.id.text_tab_6);
		tabTexts.add(tabText6);
		
		tabLayout7 = (LinearLayout) findViewById(R.id.layout_tab_7);
		tabText7 = (TextView) findViewById(R.id.text_tab_7);
		tabTexts.add(tabText7);
		
		viewPager = (ViewPager) findViewById(R.id.pager_time_table);
		
		// todayIndex must fall in 0 to 6, because it indexes tabTexts here and is the first page
		// shown; enabling that tab's text marks today.
		todayIndex = DateHelper.getWeekIndexSundayFirst();
		LogUtil.log("TimerTableActivity position:"+todayIndex);
		
		tabTexts.get(todayIndex).setEnabled(true);
		
		backLayout = (LinearLayout) findViewById(R.id.layout_back);
	}

	
	private void bindListeners() {
		tabLayout1.setOnClickListener(this);
		tabLayout2.setOnClickListener(this);
		tabLayout3.setOnClickListener(this);
		tabLayout4.setOnClickListener(this);
		tabLayout5.setOnClickListener(this);
		tabLayout6.setOnClickListener(this);
		tabLayout7.setOnClickListener(this);
		viewPager.setOnPageChangeListener(new TimeTablePageChangeListener(this));
		backLayout.setOnClickListener(this);
	}
	
	private void loadWeekTimeTable() {
		HttpUtils client = new HttpUtils();
		RequestParams params = new RequestParams();
		// The club id and the member id both come from stored preferences, so context must already
		// be set.
		params.addQueryStringParameter("clubId", "" + PrefsUtil.getClubId(context));
		params.addQueryStringParameter("memberId", ""+ PrefsUtil.getEmployeeId(context));
		client.send(HttpMethod.GET, "http://api.gym.example/curriculum/week",
				params, new TimeTableResponseHandler(this));	
	}

	/**
	 * Does nothing when dayBeans is null or empty; otherwise it reads exactly seven entries, so a
	 * non-empty list needs at least seven days. Each tab shows its day's date. A day with classes
	 * gets a ListView backed by a TimeTableAdapter, and any other day gets the empty layout. The
	 * pager adapter is created only after pages holds all seven views.
	 */
	public void populatePages() {
		if (dayBeans != null && dayBeans.size() > 0) {
			for (int i = 0; i < 7; i++) {
				TextView text = (TextView) tabTexts.get(i);
				text.setText(""+dayBeans.get(i).getDate());
				View view = null;
				List<TimeTableBean> timeTables = dayBeans.get(i)
						.getCurriculum();
				if (timeTables != null && timeTables.size() > 0) {
					ListView listView = new ListView(context);
					view = listView;
					TimeTableAdapter adapter = new TimeTableAdapter(context,
							timeTables);
					listView.setAdapter(adapter);
				} else {
					view = View.inflate(context, R.layout.layout_empty, null);
				}
				pages.add(view);
			}
			pagerAdapter = new TimeTablePagerAdapter(TimeTableActivity.this);
			viewPager.setAdapter(pagerAdapter);
			// Today's page is selected only after the adapter is set, when the pages exist.
			viewPager.setCurrentItem(todayIndex);
		}
	}

	@Override
	public void onClick(View v) {
		// The tab cases map layout_tab_1 through layout_tab_7 onto pages 0 through 6.
		switch (v.getId()) {
		case R.id.layout_back:
			finish();
			break;
		case R.id.layout_tab_1:
			viewPager.setCurrentItem(0);
			break;
		case R.id.layout_tab_2:
			viewPager.setCurrentItem(1);
			break;
		case R.id.layout_tab_3:
			viewPager.setCurrentItem(2);
			break;
		case R.id.layout_tab_4:
			viewPager.setCurrentItem(3);
			break;
		case R.id.layout_tab_5:
			viewPager.setCurrentItem(4);
			break;
		case R.id.layout_tab_6:
			viewPager.setCurrentItem(5);
			break;
		case R.id.layout_tab_7:
			viewPager.setCurrentItem(6);
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// context is set here, before initViews, because this initViews does not set it and
		// loadWeekTimeTable reads preferences through it.
		context = this;
		setContentView(R.layout.activity_time_table);
		initViews();
		bindListeners();
		loadWeekTimeTable();
	}
	
}
