/*
 * Fetches the member's fitness records page by page and shows them as one flat list marked by day.
 * loadRecords sends the request for currentPage, and SportTrailResponseHandler receives the reply.
 * toFitnessRecords flattens one page of days, and updateList hands the records to the adapter.
 * Pull-to-refresh and list scrolling are handled by SportTrailRefreshListener and
 * SportTrailScrollListener, each given this activity.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.FitnessRecordAdapter;
import com.fenriro.beilyton.bean.FitnessRecord;
import com.fenriro.beilyton.bean.SportTrailResultBean;
import com.fenriro.beilyton.bean.SportTrailResultBean.DayFitnessRecord;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.yalantis.phoenix.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged history of fitness records grouped by day. The next page number is in currentPage, and each
 * request asks for five per page.
 */
public class SportTrailActivity extends Activity implements View.OnClickListener {
	
	private LinearLayout backLayout;
	
	private PullToRefreshView refreshView;
	
	private ListView listView;
	
	private FitnessRecordAdapter adapter;
	
	LinearLayout loadingLayout;
	
	List<FitnessRecord> records;
	
	Context context;
	
	int currentPage = 1;
	
	SportTrailResultBean result;
	
	int totalPage;
	
	/**
	 * Count of days already numbered, so day indexes continue across pages.
	 */
	int recordOffset;
	
	boolean refreshing = false;
	
	boolean loadingMore = false;
	
	int lastPageSize;
	
	/**
	 * Only the first record of each day is flagged and given a day index. For example, a first
	 * page of 5 days gets indexes 0 to 4 and moves recordOffset to 5, so the next page's days
	 * start at 5. Days with no records still advance the offset, while a null list returns an
	 * empty list and leaves the offset unchanged.
	 */
	final List<FitnessRecord> toFitnessRecords(List<DayFitnessRecord> dayRecords) {
		List<FitnessRecord> recordList = new ArrayList<FitnessRecord>();
		if (dayRecords != null) {
			for (int i = 0; i < dayRecords.size(); i++) {
				DayFitnessRecord dayRecord = dayRecords.get(i);
				for (int j = 0; j < dayRecord.getFitnessRecord().size(); j++) {
					FitnessRecord fitnessRecord = dayRecord.getFitnessRecord().get(j);
					if (j == 0) {
						fitnessRecord.setFirst(true);
						fitnessRecord.setIndex(recordOffset + i);
					}
					recordList.add(fitnessRecord);
				}
			}
			recordOffset += dayRecords.size();
		}
		return recordList;
	}
	
	private void initViews() {
		context = this;
		backLayout = (LinearLayout) findViewById(R.id.layout_back);
		listView = (ListView) findViewById(R.id.list_records);
		refreshView = (PullToRefreshView) findViewById(R.id.pull_to_refresh);
		loadingLayout = (LinearLayout) findViewById(R.id.layout_loading);
		loadingLayout.setVisibility(View.GONE);
	}
	
	private void bindListeners() {
		backLayout.setOnClickListener(this);
		refreshView.setOnRefreshListener(new SportTrailRefreshListener(this));
		listView.setOnScrollListener(new SportTrailScrollListener(this));
	}
	
	final void stopRefreshing() {
		// refreshing is true only while setRefreshing(false) runs, so code that reads it during
		// that call can tell the stop came from here.
		refreshing = true;
		refreshView.setRefreshing(false);
		refreshing = false;
	}
	
	final void loadRecords() {
		HttpUtils client = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("memberId", "" + PrefsUtil.getEmployeeId(context));
		params.addQueryStringParameter("page", ""+currentPage);
		params.addQueryStringParameter("perPage", "5");
		client.send(HttpMethod.GET, "http://api.gym.example/fitnessRecord/list",
				params, new SportTrailResponseHandler(this));	
	}
	
	/**
	 * A null records list is replaced by an empty one so the adapter always receives a list. The
	 * adapter is created on the first call and given the new records on later ones. Clearing
	 * loadingMore at the end allows the next page load.
	 */
	final void updateList() {
		if (records != null) {
			LogUtil.log("clubListInfos not null");
			if (adapter == null) {
				adapter = new FitnessRecordAdapter(context, records);
				listView.setAdapter(adapter);
			} else {
				adapter.setRecords(records);
			}
		} else {
			records = new ArrayList<FitnessRecord>();
			if (adapter == null) {
				adapter = new FitnessRecordAdapter(context, records);
				listView.setAdapter(adapter);
			} else {
				adapter.setRecords(records);
			}
		}
		loadingMore = false;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_back:
			// SportDataActivity finishes itself when it opens this screen, so going back starts it
			// again rather than returning to it.
			startActivity(new Intent(this, SportDataActivity.class));
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sport_trail);
		initViews();
		bindListeners();
		loadRecords();
	}
	
}
