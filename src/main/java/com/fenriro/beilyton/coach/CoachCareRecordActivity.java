/*
 * Screen listing the coach's care records under day headers. onCreate wires the views and the item
 * listener once. onResume sends the request, so the list reloads every time the screen comes back
 * to the front, for example after the detail screen closes. CareRecordCallback fills records and
 * adapter, and CareRecordItemClickListener reads them later.
 */
package com.fenriro.beilyton.coach;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.CoachDailyCareRecordAdapter;
import com.fenriro.beilyton.bean.CoachDailyCareRecordBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.List;

import moudle.view.PinnedHeaderListView;

/**
 * 教练每日维护简报：按天分组列出维护过的会员，点某天看明细。
 */
public class CoachCareRecordActivity extends Activity implements View.OnClickListener {
	Context context;
	PinnedHeaderListView listView;
	/**
	 * Null until the first reply arrives; later replies reuse it.
	 */
	CoachDailyCareRecordAdapter adapter;
	/**
	 * Replaced on each reply, and the click listener reads it to find the tapped day.
	 */
	List<CoachDailyCareRecordBean> records;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coach_care_record);
		context = this;
		((TextView) findViewById(R.id.coach_title)).setText("维护简报");
		findViewById(R.id.coach_back).setOnClickListener(this);
		listView = (PinnedHeaderListView) findViewById(R.id.coach_care_record_list);
		// Shown while the list has no rows, which includes the time before the first reply.
		listView.setEmptyView(findViewById(R.id.coach_empty));
		listView.setOnItemClickListener(new CareRecordItemClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		HttpUtils client = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("clubId", PrefsUtil.getClubId(context) + "");
		params.addQueryStringParameter("employeeId", PrefsUtil.getEmployeeId(context) + "");
		// Only the first page is requested.
		params.addQueryStringParameter("page", "1");
		client.configCurrentHttpCacheExpiry(500L);
		client.send(HttpMethod.GET, "http://api.example/AppCoach/getCareRecord/", params, new CareRecordCallback(this));
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
