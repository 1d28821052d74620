/*
 * Lists how many maintenance tasks each salesperson completed, per tab or for a typed date range.
 * selectTab recolours the three tabs and shows the tab's cached list. On a first visit it builds a
 * timeType request instead and passes it to load with a per-tab callback. The search button sends
 * the two trimmed dates through the same load with SearchManagerCareCallback. load always adds
 * clubId before the GET goes out.
 */
package com.fenriro.beilyton.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.ManagerCoachCareAdapterV2;
import com.fenriro.beilyton.bean.ManagerViewCoachCareRecordBean;
import com.fenriro.beilyton.bean.ManagerViewCoachCareRecordInfoBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.List;

/**
 * 销售维护监管：每个销售本周、本月、本年（selectedTab 1 到 3）或所搜日期内（4）完成的维护数。
 */
public class ManagerMaintainActivity extends Activity implements View.OnClickListener {

	Context context;
	ListView recordListView;
	ManagerCoachCareAdapterV2 recordAdapter;
	ManagerViewCoachCareRecordInfoBean weekSummaryInfo;
	ManagerViewCoachCareRecordInfoBean monthSummaryInfo;
	ManagerViewCoachCareRecordInfoBean yearSummaryInfo;
	ManagerViewCoachCareRecordInfoBean searchSummaryInfo;
	/**
	 * Null until filled; selectTab uses null to decide whether to send a request.
	 */
	List<ManagerViewCoachCareRecordBean> weekRecords;
	List<ManagerViewCoachCareRecordBean> monthRecords;
	List<ManagerViewCoachCareRecordBean> yearRecords;
	List<ManagerViewCoachCareRecordBean> allRecords;
	/**
	 * 1 to 3 from the tabs; the search button never sets it.
	 */
	int selectedTab;

	private TextView[] tabs;
	private EditText startInput;
	private EditText endInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.manager_maintain);
		context = this;
		((TextView) findViewById(R.id.record_title)).setText("销售维护");
		tabs = new TextView[] { (TextView) findViewById(R.id.record_tab_week), (TextView) findViewById(R.id.record_tab_month),
				(TextView) findViewById(R.id.record_tab_year) };
		for (TextView tab : tabs) {
			tab.setOnClickListener(this);
		}
		findViewById(R.id.record_back_layout).setOnClickListener(this);
		findViewById(R.id.record_search_button).setOnClickListener(this);
		startInput = (EditText) findViewById(R.id.record_start_date);
		endInput = (EditText) findViewById(R.id.record_end_date);
		recordListView = (ListView) findViewById(R.id.record_list);
		selectTab(1);
	}

	/** Shows the tab's rows, loading them the first time: timeType 0 week, 1 month, 3 year. */
	private void selectTab(int tab) {
		selectedTab = tab;
		for (TextView t : tabs) {
			// tab - 1 indexes the three views; only the chosen one is blue.
			t.setTextColor(getResources().getColor(t == tabs[tab - 1] ? R.color.blue2 : R.color.text_color_1));
		}
		List<ManagerViewCoachCareRecordBean> records = tab == 1 ? weekRecords : tab == 2 ? monthRecords : yearRecords;
		// recordAdapter must already exist here, since this class never assigns it.
		if (records != null) {
			recordAdapter.setRecords(records);
			return;
		}
		RequestParams params = new RequestParams();
		// tab - 1 would give 2 for the year, so the year tab is handled separately.
		params.addQueryStringParameter("timeType", tab == 3 ? "3" : "" + (tab - 1));
		load(params, tab == 1 ? new WeekManagerMaintainCallback(this) : tab == 2 ? new MonthManagerMaintainCallback(this)
				: new YearManagerCareCallback(this));
	}

	private void load(RequestParams params, RequestCallBack<String> callback) {
		// clubId is added here, so tab and search requests both carry it on top of the caller's
		// params.
		params.addQueryStringParameter("clubId", "" + PrefsUtil.getClubId(this));
		new HttpUtils().send(HttpMethod.GET, "http://server.example/appManager/saleMaintain", params, callback);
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
			String start = startInput.getText().toString().trim();
			String end = endInput.getText().toString().trim();
			// Both dates are required before a search is sent.
			if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
				ToastUtils.showToast(this, "请输入开始和结束日期");
				return;
			}
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("startDate", start);
			params.addQueryStringParameter("endDate", end);
			// A search does not touch the tab lists, selectedTab or the tab colours.
			load(params, new SearchManagerCareCallback(this));
			break;
		default:
			// Only the back layout reaches here.
			finish();
			break;
		}
	}
}
