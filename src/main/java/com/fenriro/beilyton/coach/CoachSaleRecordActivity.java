/*
 * Screen that loads the first page of the coach's sale records once in onCreate.
 * CoachSaleRecordCallback fills totalText with the sum and the grouped list with the rows. One
 * click handler serves both title views: the right view opens the yearly chart screen, and
 * anything else finishes.
 */
package com.fenriro.beilyton.coach;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import moudle.view.PinnedHeaderListView;

/**
 * 教练的私教销售记录：合计金额，按天分组的每一笔；右上角看本年图表。
 */
public class CoachSaleRecordActivity extends Activity implements View.OnClickListener {
	Context context;
	PinnedHeaderListView listView;
	TextView totalText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coach_sale_record);
		context = this;
		((TextView) findViewById(R.id.coach_title)).setText("销售记录");
		findViewById(R.id.coach_back).setOnClickListener(this);
		// The title bar's right view is reused as the chart button: it gets its text, is made
		// visible and is routed to this onClick.
		TextView chartButton = (TextView) findViewById(R.id.coach_title_right);
		chartButton.setText("图表");
		chartButton.setVisibility(View.VISIBLE);
		chartButton.setOnClickListener(this);
		totalText = (TextView) findViewById(R.id.coach_sale_total);
		listView = (PinnedHeaderListView) findViewById(R.id.coach_sale_list);
		// Shown while the list has no rows, including before the reply arrives.
		listView.setEmptyView(findViewById(R.id.coach_empty));
		HttpUtils client = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("clubId", PrefsUtil.getClubId(context) + "");
		params.addQueryStringParameter("employeeId", PrefsUtil.getEmployeeId(context) + "");
		params.addQueryStringParameter("page", "1");
		client.configCurrentHttpCacheExpiry(500L);
		client.send(HttpMethod.GET, "http://api.example/AppCoach/getSaleRecord/", params, new CoachSaleRecordCallback(this));
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id, and only the back view and the right title view are registered.
		if (v.getId() == R.id.coach_title_right) {
			startActivity(new Intent(this, ChartsCoachSaleRecordActivity.class));
		} else {
			finish();
		}
	}
}
