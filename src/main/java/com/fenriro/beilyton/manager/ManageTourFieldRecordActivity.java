/*
 * Lists a club's patrol records under week, month and quarter tabs (currentTab 1 to 3) and a date
 * search (4). Each of the four has its own page counter, page limit and list fields. selectTab
 * shows a tab's cached list, or on first visit calls loadPage. loadPage sends the tab's period or
 * dates with its page number and a callback chosen per tab. Scrolling to the last row while idle
 * requests again as long as the counter does not pass the limit.
 */
package com.fenriro.beilyton.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.TourFieldRecordAdapter;
import com.fenriro.beilyton.bean.TourFieldInfoBean;
import com.fenriro.beilyton.bean.TourFieldRecordBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.List;

/**
 * 巡场记录：本周、本月、本季（currentTab 1 到 3）和按日期自定义搜索（4），滑到底加载下一页，点一条看详情。
 */
public class ManageTourFieldRecordActivity extends Activity implements View.OnClickListener, AbsListView.OnScrollListener {

	Context activityContext;
	ListView recordListView;
	TourFieldRecordAdapter adapter;
	TourFieldInfoBean weekFieldInfo;
	TourFieldInfoBean monthFieldInfo;
	TourFieldInfoBean quarterFieldInfo;
	TourFieldInfoBean customFieldInfo;
	/**
	 * Next page to request per tab, starting at 1; loadPage sends it as is and never changes it.
	 */
	int weekPage = 1;
	int monthPage = 1;
	int quarterPage = 1;
	int customPage = 1;
	/**
	 * Limits checked in onScrollStateChanged; while one is 0 its tab never loads more, since 1 <=
	 * 0 fails.
	 */
	int weekMaxPage;
	int monthMaxPage;
	int quarterMaxPage;
	int customMaxPage;
	/**
	 * Null means the tab was never loaded, which makes selectTab request its first page.
	 */
	List<TourFieldRecordBean> weekRecords;
	List<TourFieldRecordBean> monthRecords;
	List<TourFieldRecordBean> quarterRecords;
	List<TourFieldRecordBean> allRecords;
	/**
	 * Picks which counters scroll loading uses; any value other than 1 to 3 selects the search
	 * fields.
	 */
	int currentTab;

	private TextView[] tabs;
	private EditText startInput;
	private EditText endInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.manager_maintain);
		activityContext = this;
		((TextView) findViewById(R.id.record_title)).setText("巡场记录");
		tabs = new TextView[] { (TextView) findViewById(R.id.record_tab_week), (TextView) findViewById(R.id.record_tab_month),
				(TextView) findViewById(R.id.record_tab_year) };
		// The shared layout's year view is relabelled and serves as the quarter tab.
		tabs[2].setText("本季");
		for (TextView tab : tabs) {
			tab.setOnClickListener(this);
		}
		findViewById(R.id.record_back_layout).setOnClickListener(this);
		findViewById(R.id.record_search_button).setOnClickListener(this);
		startInput = (EditText) findViewById(R.id.record_start_date);
		endInput = (EditText) findViewById(R.id.record_end_date);
		recordListView = (ListView) findViewById(R.id.record_list);
		recordListView.setOnItemClickListener(new TourRecordItemClickListener(this));
		recordListView.setOnScrollListener(this);
		// Opens on the week tab.
		selectTab(1);
	}

	void resetTabColors() {
		for (TextView tab : tabs) {
			tab.setTextColor(getResources().getColor(R.color.text_color_1));
		}
	}

	/** Shows the tab's records, loading its first page the first time. */
	private void selectTab(int tab) {
		currentTab = tab;
		resetTabColors();
		// Tabs are numbered from 1, so tab - 1 indexes the three-view array; only 1 to 3 may be
		// passed.
		tabs[tab - 1].setTextColor(getResources().getColor(R.color.blue2));
		// Any tab other than 1 or 2 falls through to the quarter list.
		List<TourFieldRecordBean> records = tab == 1 ? weekRecords : tab == 2 ? monthRecords : quarterRecords;
		if (records == null) {
			loadPage(tab);
		} else {
			// adapter must be set before a list is cached, because this class never assigns it.
			adapter.setRecords(records);
		}
	}

	/** Requests the next page of the tab: timeType 0 to 2 for the periods, the dates typed for the search. */
	private void loadPage(int tab) {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("clubId", "" + PrefsUtil.getClubId(this));
		RequestCallBack<String> callback;
		int page;
		if (tab == 4) {
			// Dates are sent as typed, only trimmed.
			params.addQueryStringParameter("startDate", startInput.getText().toString().trim());
			params.addQueryStringParameter("endDate", endInput.getText().toString().trim());
			page = customPage;
			callback = new SearchTourCallback(this);
		} else {
			// timeType is tab - 1: week 0, month 1, quarter 2.
			params.addQueryStringParameter("timeType", "" + (tab - 1));
			page = tab == 1 ? weekPage : tab == 2 ? monthPage : quarterPage;
			// The quarter tab is answered by YearTourCallback.
			callback = tab == 1 ? new WeekTourCallback(this) : tab == 2 ? new MonthTourCallback(this) : new YearTourCallback(this);
		}
		params.addQueryStringParameter("page", "" + page);
		new HttpUtils().send(HttpMethod.GET, "http://server.example/appManager/tourRecord", params, callback);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.record_tab_week:
			selectTab(1);
			break;
		case R.id.record_tab_month:
			selectTab(2);
			break;
		case R.id.record_tab_year:
			selectTab(3);
			break;
		case R.id.record_search_button:
			// Both dates are required before any search request goes out.
			if (TextUtils.isEmpty(startInput.getText().toString().trim()) || TextUtils.isEmpty(endInput.getText().toString().trim())) {
				ToastUtils.showToast(this, "请输入开始和结束日期");
				return;
			}
			// A new search restarts at page 1. This branch leaves currentTab unchanged.
			customPage = 1;
			loadPage(4);
			break;
		// Among the views with this listener, only the back layout reaches here.
		default:
			finish();
			break;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Continues only when scrolling has stopped on the last row, for example position 19 of 20
		// loaded rows.
		if (scrollState != SCROLL_STATE_IDLE || view.getLastVisiblePosition() != view.getCount() - 1) {
			return;
		}
		int page = currentTab == 1 ? weekPage : currentTab == 2 ? monthPage : currentTab == 3 ? quarterPage : customPage;
		int maxPage = currentTab == 1 ? weekMaxPage : currentTab == 2 ? monthMaxPage : currentTab == 3 ? quarterMaxPage : customMaxPage;
		// With a limit of 3, page 3 still loads and page 4 does not.
		if (page <= maxPage) {
			loadPage(currentTab);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
