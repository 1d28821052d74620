/*
 * Screen for one day's care details. The time extra from the previous screen names the day in the
 * title and filters a single GET sent from onCreate. CareRecordDetailCallback writes the reply
 * into summaryText and listView, and the back view closes the screen.
 */
package com.fenriro.beilyton.coach;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 某一天维护过的会员及其手机号（extra "time" 为 yyyy-MM-dd）。
 */
public class CoachCareRecordDetailActivity extends Activity implements View.OnClickListener {
	Context context;
	ListView listView;
	TextView summaryText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coach_care_record_detail);
		context = this;
		// Read once; the same string goes into the title and the time query parameter, so the two
		// always match.
		String time = getIntent().getStringExtra("time");
		((TextView) findViewById(R.id.coach_title)).setText(time + " 维护明细");
		findViewById(R.id.coach_back).setOnClickListener(this);
		summaryText = (TextView) findViewById(R.id.coach_care_summary);
		listView = (ListView) findViewById(R.id.coach_care_list);
		HttpUtils client = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("clubId", PrefsUtil.getClubId(context) + "");
		params.addQueryStringParameter("employeeId", PrefsUtil.getEmployeeId(context) + "");
		params.addQueryStringParameter("time", time);
		// Uses the same 500 ms cache expiry as the other coach screens.
		client.configCurrentHttpCacheExpiry(500L);
		client.send(HttpMethod.GET, "http://api.example/AppCoach/getCareRecordDetail/", params, new CareRecordDetailCallback(this));
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
