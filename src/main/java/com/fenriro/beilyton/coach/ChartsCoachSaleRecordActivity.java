/*
 * Screen that sets up its views and sends a single GET for this year's sale records when it is
 * created, and YearSaleRecordCallback receives the reply. The view fields are package-private, so
 * classes in the same package, such as that callback, can reach them. The back view is the only
 * click source.
 */
package com.fenriro.beilyton.coach;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 本年私教销售：每月销售笔数的折线图，下面是本年的每一笔。
 */
public class ChartsCoachSaleRecordActivity extends Activity implements View.OnClickListener {
	Context context;
	FrameLayout chartLayout;
	ListView listView;
	TextView totalText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.charts_coach_sale_record);
		context = this;
		((TextView) findViewById(R.id.coach_title)).setText("销售图表");
		findViewById(R.id.coach_back).setOnClickListener(this);
		chartLayout = (FrameLayout) findViewById(R.id.coach_chart_layout);
		totalText = (TextView) findViewById(R.id.coach_sale_total);
		listView = (ListView) findViewById(R.id.coach_sale_list);
		HttpUtils client = new HttpUtils();
		RequestParams params = new RequestParams();
		// Both ids come from stored preferences and are turned into strings by appending an empty
		// string.
		params.addQueryStringParameter("clubId", PrefsUtil.getClubId(context) + "");
		params.addQueryStringParameter("employeeId", PrefsUtil.getEmployeeId(context) + "");
		// Cache expiry is 500 ms, so an identical GET repeated within that time may be answered
		// from the xUtils cache instead of the network.
		client.configCurrentHttpCacheExpiry(500L);
		client.send(HttpMethod.GET, "http://api.example/AppCoach/getYearSaleRecord/", params, new YearSaleRecordCallback(this));
	}

	@Override
	public void onClick(View v) {
		// Only the back view is registered, so every click finishes the screen.
		finish();
	}
}
