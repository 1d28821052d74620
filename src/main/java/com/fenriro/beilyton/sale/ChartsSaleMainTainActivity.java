/*
 * Draws a line chart of the signed-in employee's deals per month. onCreate sends a GET for the
 * year's transactions and hands this activity to YearTransactionCallback. showChart takes the
 * records and turns them into twelve monthly counts with countByMonth. It shows the total and
 * replaces any earlier chart with a new SaleSaleMaintainRecordCharts view.
 */
package com.fenriro.beilyton.sale;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.TransactionRecordInfoBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import moudle.view.SaleSaleMaintainRecordCharts;

/**
 * 业绩图表：我今年每个月的成单量折线图。
 */
public class ChartsSaleMainTainActivity extends Activity implements View.OnClickListener {

	Context context;
	TransactionRecordInfoBean yearBean;

	private LinearLayout chartLayout;
	private TextView totalView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sale_sale_maintain_record_charts);
		context = this;
		chartLayout = (LinearLayout) findViewById(R.id.sale_chart_layout);
		totalView = (TextView) findViewById(R.id.sale_chart_total);
		findViewById(R.id.sale_chart_back).setOnClickListener(this);

		RequestParams params = new RequestParams();
		params.addQueryStringParameter("employeeId", PrefsUtil.getEmployeeId(context) + "");
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configCurrentHttpCacheExpiry(500L);
		httpUtils.send(HttpMethod.GET, "http://api.example/appTransaction/year", params,
				new YearTransactionCallback(this));
	}

	final void showChart(List<TransactionRecordInfoBean.Success> records) {
		// Left empty so that countByMonth fills it with the twelve labels, in the same order as
		// the values it returns.
		LinkedList<String> months = new LinkedList<String>();
		List<Double> values = countByMonth(records, months);
		// values always holds twelve entries, so Collections.max never sees an empty list. A floor
		// of 10 is applied: a peak month of 4 gives max 10 and a tenth of 1, while a peak of 30
		// gives 30 and 3.
		double max = Math.max(10, Collections.max(values));
		// records.size() equals the sum of the twelve counts, because each record adds exactly one
		// to one month.
		totalView.setText("本年成单：" + records.size() + "单");
		// Clears the layout so that a repeated call replaces the chart instead of stacking a
		// second one.
		chartLayout.removeAllViews();
		chartLayout.addView(new SaleSaleMaintainRecordCharts(context, "销售成单记录", "(本年)", months, max, max / 10, 0,
				"成单量", values), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	/**
	 * 按成交日期的月份数出每月的成单量；months 得到 1月…12月。
	 */
	public static List<Double> countByMonth(List<TransactionRecordInfoBean.Success> records, List<String> months) {
		// Appends to months without clearing it, so callers must pass an empty list or the labels
		// will shift.
		List<Double> values = new ArrayList<Double>();
		for (int i = 1; i <= 12; i++) {
			months.add(i + "月");
			values.add(0.0);
		}
		// Uses the device's default time zone, so a record near a month boundary is counted in the
		// local month.
		Calendar calendar = Calendar.getInstance();
		for (TransactionRecordInfoBean.Success record : records) {
			calendar.setTimeInMillis(record.getCreateDate());
			// Calendar.MONTH is zero-based, so January maps to index 0 and lines up with the label
			// "1月". The year is not checked, so a record from another year still counts toward its
			// month.
			int month = calendar.get(Calendar.MONTH);
			values.set(month, values.get(month) + 1);
		}
		return values;
	}

	@Override
	public void onClick(View view) {
		finish();
	}
}
