/*
 * Asks the server for this club's private coaching sales; ClubCoachSaleRecordCallback stores the
 * parsed bean in coachSaleInfo and calls showRecords. showRecords fills in the total and the
 * day-grouped list. It also builds a twelve-month chart from the same daily records.
 */
package com.fenriro.beilyton.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.DailySaleAdapter;
import com.fenriro.beilyton.bean.CoachDailySaleRecordBean;
import com.fenriro.beilyton.bean.CoachSaleRecordInfoBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import moudle.view.ManagerCoachSaleRecordCharts;
import moudle.view.PinnedHeaderListView;

/**
 * 会所私教销售：本年每月销售量的曲线，下面按天分组列出每笔私教销售。
 */
public class ClubCoachSaleRecordActivity extends Activity implements View.OnClickListener {

	Context context;
	/**
	 * Set by the callback before showRecords runs; showRecords reads it without a null check.
	 */
	CoachSaleRecordInfoBean coachSaleInfo;
	PinnedHeaderListView listView;
	DailySaleAdapter adapter;
	TextView totalText;
	FrameLayout chartLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.manager_coach_sale_record);
		context = this;
		findViewById(R.id.record_back_layout).setOnClickListener(this);
		totalText = (TextView) findViewById(R.id.record_total);
		listView = (PinnedHeaderListView) findViewById(R.id.record_section_list);
		chartLayout = (FrameLayout) findViewById(R.id.coach_sale_chart);
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("clubId", "" + PrefsUtil.getClubId(this));
		new HttpUtils().send(HttpMethod.GET, "http://server.example/appManager/coachSaleRecord", params, new ClubCoachSaleRecordCallback(this));
	}

	/** Lists this year's daily sales and charts how many were sold each month (createDate yyyy-MM-dd). */
	void showRecords() {
		List<CoachDailySaleRecordBean> days = coachSaleInfo.getCoachSaleRecords();
		totalText.setText(coachSaleInfo.getTotalMoney() + "");
		adapter = new DailySaleAdapter(context, days, listView);
		listView.setAdapter(adapter);
		// Twelve slots, with index 0 for the first month, all starting at zero so months with no
		// sales plot as 0.
		LinkedList<String> months = new LinkedList<String>();
		List<Double> values = new ArrayList<Double>();
		for (int m = 1; m <= 12; m++) {
			months.add(m + "月");
			values.add(0.0);
		}
		for (CoachDailySaleRecordBean day : days) {
			// Characters 5 and 6 of createDate are the month, so a date with month 03 lands at
			// index 2.
			int m = Integer.parseInt(day.getCreateDate().substring(5, 7)) - 1;
			// Each day adds its number of sales, not their money.
			values.set(m, values.get(m) + day.getBeanform().size());
		}
		// the chart's 0..100 scale serves its month keys too, as in its own default
		chartLayout.removeAllViews();
		chartLayout.addView(new ManagerCoachSaleRecordCharts(context, "私教销售记录", "(本年)", months, 100, 10, 0, "销售量", values));
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
