/*
 * Keeps six record lists, one per queryType, each with its own page counter, page count, total and
 * cached records. These fields are picked by conditional chains on queryType 0 to 5. select
 * remembers the queryType and recolours the category, period and sort rows. It then shows the
 * cached list with its total, or calls loadPage, whose callback class depends on the category.
 * showRecords re-sorts every loaded list. updateAdapter creates the list adapter once and
 * afterwards only swaps its data.
 */
package com.fenriro.beilyton.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.RunningAccountAdapter;
import com.fenriro.beilyton.bean.RunningAccountInfoBean;
import com.fenriro.beilyton.bean.RunningAccountRecordBean;
import com.fenriro.beilyton.utils.PinyinUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 会所流水：售卡、会员消费、私教三类（type 0 到 2），本周或本月，滑到底加载下一页，按日期（sortMode 0）或姓名拼音（1）排序，带合计。
 * queryType = type * 2 + 周 0 / 月 1，与三个回调的 queryType 一致。
 */
public class ManagerLaundryListRecordActivity extends Activity implements View.OnClickListener, AbsListView.OnScrollListener {

	Context context;
	ListView recordList;
	RunningAccountAdapter adapter;
	TextView totalText;
	/**
	 * 0 sorts by date, 1 by pinyin; set only in showRecords and read by highlight.
	 */
	int sortMode;
	RunningAccountInfoBean weekSaleInfo;
	RunningAccountInfoBean monthSaleInfo;
	RunningAccountInfoBean weekMemberInfo;
	RunningAccountInfoBean monthMemberInfo;
	RunningAccountInfoBean weekCoachInfo;
	RunningAccountInfoBean monthCoachInfo;
	/**
	 * Next page per queryType, starting at 1; loadPage sends it and does not change it.
	 */
	int weekSalePage = 1;
	int monthSalePage = 1;
	int weekMemberPage = 1;
	int monthMemberPage = 1;
	int weekCoachPage = 1;
	int monthCoachPage = 1;
	/**
	 * Page counts compared in onScrollStateChanged; while one is 0 that list never requests
	 * another page.
	 */
	int pageCountWeekSale;
	int pageCountMonthSale;
	int pageCountWeekMember;
	int pageCountMonthMember;
	int pageCountWeekCoach;
	int pageCountMonthCoach;
	/**
	 * Shown in totalText when a cached list is selected again.
	 */
	double weekSaleTotal;
	double monthSaleTotal;
	double weekMemberTotal;
	double monthMemberTotal;
	double weekCoachTotal;
	double monthCoachTotal;
	/**
	 * Null until loaded; select uses null to decide whether to send a request.
	 */
	List<RunningAccountRecordBean> recordsWeekSale;
	List<RunningAccountRecordBean> recordsMonthSale;
	List<RunningAccountRecordBean> recordsWeekMember;
	List<RunningAccountRecordBean> recordsMonthMember;
	List<RunningAccountRecordBean> recordsWeekCoach;
	List<RunningAccountRecordBean> recordsMonthCoach;
	/**
	 * Current list, 0 to 5: / 2 gives the category tab and % 2 the period tab.
	 */
	int queryType;

	private TextView[] typeTabs;
	private TextView[] periodTabs;
	private TextView[] sortTabs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.manager_laundry_list_record);
		context = this;
		typeTabs = new TextView[] { (TextView) findViewById(R.id.laundry_type_sale), (TextView) findViewById(R.id.laundry_type_member),
				(TextView) findViewById(R.id.laundry_type_coach) };
		periodTabs = new TextView[] { (TextView) findViewById(R.id.laundry_period_week), (TextView) findViewById(R.id.laundry_period_month) };
		sortTabs = new TextView[] { (TextView) findViewById(R.id.laundry_sort_date), (TextView) findViewById(R.id.laundry_sort_pinyin) };
		for (TextView[] row : new TextView[][] { typeTabs, periodTabs, sortTabs }) {
			for (TextView tab : row) {
				tab.setOnClickListener(this);
			}
		}
		findViewById(R.id.record_back_layout).setOnClickListener(this);
		totalText = (TextView) findViewById(R.id.record_total);
		recordList = (ListView) findViewById(R.id.record_list);
		recordList.setOnScrollListener(this);
		// Opens on card sales for the week.
		select(0);
	}

	/** Shows the records of a queryType, loading its first page the first time. */
	private void select(int queryType) {
		this.queryType = queryType;
		highlight();
		// On a first visit this branch leaves totalText and the list as they are and only sends
		// the request.
		if (records(queryType) == null) {
			loadPage(queryType);
		} else {
			// Concatenating with "" prints the double in Java's form, for example 1200.0.
			totalText.setText((queryType == 0 ? weekSaleTotal : queryType == 1 ? monthSaleTotal : queryType == 2 ? weekMemberTotal
					: queryType == 3 ? monthMemberTotal : queryType == 4 ? weekCoachTotal : monthCoachTotal) + "");
			updateAdapter(this, records(queryType));
		}
	}

	private void highlight() {
		// For example, queryType 5 lights coach (5 / 2 = 2) and month (5 % 2 = 1), plus the tab
		// matching sortMode.
		for (int i = 0; i < 3; i++) {
			typeTabs[i].setTextColor(getResources().getColor(i == queryType / 2 ? R.color.blue2 : R.color.text_color_1));
		}
		for (int i = 0; i < 2; i++) {
			periodTabs[i].setTextColor(getResources().getColor(i == queryType % 2 ? R.color.blue2 : R.color.text_color_1));
			sortTabs[i].setTextColor(getResources().getColor(i == sortMode ? R.color.blue2 : R.color.text_color_1));
		}
	}

	List<RunningAccountRecordBean> records(int queryType) {
		// Any value above 4 maps to the month coach list.
		return queryType == 0 ? recordsWeekSale : queryType == 1 ? recordsMonthSale : queryType == 2 ? recordsWeekMember
				: queryType == 3 ? recordsMonthMember : queryType == 4 ? recordsWeekCoach : recordsMonthCoach;
	}

	/** Requests the next page of a queryType: type queryType / 2, timeType queryType % 2. */
	private void loadPage(int queryType) {
		int page = queryType == 0 ? weekSalePage : queryType == 1 ? monthSalePage : queryType == 2 ? weekMemberPage
				: queryType == 3 ? monthMemberPage : queryType == 4 ? weekCoachPage : monthCoachPage;
		// queryType 0 to 1 gets the First callback, 2 to 3 the Second and 4 to 5 the Third; each
		// is handed queryType.
		RequestCallBack<String> callback = queryType < 2 ? new LaundrySaleRecordFirstCallback(this, queryType)
				: queryType < 4 ? new LaundrySaleRecordSecondCallback(this, queryType) : new LaundrySaleRecordThirdCallback(this, queryType);
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("clubId", "" + PrefsUtil.getClubId(this));
		// For example, queryType 3 sends type 1 and timeType 1.
		params.addQueryStringParameter("type", "" + queryType / 2);
		params.addQueryStringParameter("timeType", "" + queryType % 2);
		params.addQueryStringParameter("page", "" + page);
		new HttpUtils().send(HttpMethod.GET, "http://server.example/appManager/runningAccount", params, callback);
	}

	void fillPinyinNames(List<RunningAccountRecordBean> records) {
		for (RunningAccountRecordBean record : records) {
			// Overwrites each record's pinyin name with the initials PinyinUtil derives from its
			// name.
			record.setPinyinName(PinyinUtil.toPinyinInitials(record.getName()));
		}
	}

	/** Sorts every loaded list by date (mode 0, newest first) or by pinyin (1); refresh shows the current one. */
	@SuppressWarnings("unchecked")
	static void showRecords(ManagerLaundryListRecordActivity activity, int mode, boolean refresh) {
		activity.sortMode = mode;
		// Raw Comparator, hence the unchecked suppression; both comparators receive the activity.
		Comparator comparator = mode == 0 ? new RunningAccountDateComparator(activity) : new RunningAccountPinyinComparator(activity);
		// All six lists are sorted, not only the shown one, so switching lists keeps the chosen
		// order; null lists are skipped.
		for (int queryType = 0; queryType < 6; queryType++) {
			if (activity.records(queryType) != null) {
				Collections.sort(activity.records(queryType), comparator);
			}
		}
		// With refresh false the lists are only sorted; the caller must highlight and redisplay.
		if (refresh) {
			activity.highlight();
			updateAdapter(activity, activity.records(activity.queryType));
		}
	}

	static void updateAdapter(ManagerLaundryListRecordActivity activity, List<RunningAccountRecordBean> records) {
		// A list not loaded yet shows as empty instead of handing null to the adapter.
		if (records == null) {
			records = new ArrayList<RunningAccountRecordBean>();
		}
		// The first call creates and attaches the adapter; later calls reuse it with setRecords.
		if (activity.adapter == null) {
			activity.adapter = new RunningAccountAdapter(activity.context, records);
			activity.recordList.setAdapter(activity.adapter);
		} else {
			activity.adapter.setRecords(records);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.laundry_type_sale:
		case R.id.laundry_type_member:
		case R.id.laundry_type_coach:
			// Keeps the period and changes the category; from 3 (member, month), tapping coach
			// gives 4 + 3 % 2 = 5.
			select((v == typeTabs[0] ? 0 : v == typeTabs[1] ? 2 : 4) + queryType % 2);
			break;
		case R.id.laundry_period_week:
		case R.id.laundry_period_month:
			// Keeps the category and changes the period; from 5, tapping week gives 5 / 2 * 2 + 0
			// = 4 through integer division.
			select(queryType / 2 * 2 + (v == periodTabs[0] ? 0 : 1));
			break;
		case R.id.laundry_sort_date:
			// Sorting re-orders the cached lists in place without sending a request.
			showRecords(this, 0, true);
			break;
		case R.id.laundry_sort_pinyin:
			showRecords(this, 1, true);
			break;
		// Only the back layout reaches here.
		default:
			finish();
			break;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		int page = queryType == 0 ? weekSalePage : queryType == 1 ? monthSalePage : queryType == 2 ? weekMemberPage
				: queryType == 3 ? monthMemberPage : queryType == 4 ? weekCoachPage : monthCoachPage;
		int count = queryType == 0 ? pageCountWeekSale : queryType == 1 ? pageCountMonthSale : queryType == 2 ? pageCountWeekMember
				: queryType == 3 ? pageCountMonthMember : queryType == 4 ? pageCountWeekCoach : pageCountMonthCoach;
		// Requests the next page only when idle on the last row and the counter has not passed the
		// count; page 2 of 2 loads, page 3 does not.
		if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && page <= count) {
			loadPage(queryType);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
