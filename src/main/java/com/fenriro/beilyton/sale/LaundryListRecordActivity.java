/*
 * Shows the signed-in employee's transactions for the current week. onCreate sends one GET with
 * the employee id from preferences, and WeekTransactionCallback is handed this activity to receive
 * the reply. The only click listener is the back button, so every click closes the screen.
 */
package com.fenriro.beilyton.sale;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.TransactionRecordAdapter;
import com.fenriro.beilyton.bean.TransactionRecordInfoBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.List;

/**
 * 我本周的成交记录（金额和日期）及合计。
 */
public class LaundryListRecordActivity extends Activity implements View.OnClickListener {

	/**
	 * These fields are package-private so the callback classes in this package can reach them.
	 */
	Context context;
	TransactionRecordInfoBean weekBean;
	List<TransactionRecordInfoBean.Success> weekRecords;
	TextView totalView;

	private ListView recordListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_laundry_list_record);
		context = this;
		totalView = (TextView) findViewById(R.id.laundry_total);
		recordListView = (ListView) findViewById(R.id.laundry_list);
		findViewById(R.id.laundry_back).setOnClickListener(this);

		RequestParams params = new RequestParams();
		params.addQueryStringParameter("employeeId", PrefsUtil.getEmployeeId(context) + "");
		HttpUtils httpUtils = new HttpUtils();
		// Cached replies expire after 500 ms, so reopening the screen fetches fresh data rather
		// than reusing a cached week.
		httpUtils.configCurrentHttpCacheExpiry(500L);
		httpUtils.send(HttpMethod.GET, "http://api.example/appTransaction/week", params,
				new WeekTransactionCallback(this));
	}

	final void showRecords(List<TransactionRecordInfoBean.Success> records) {
		// A new adapter is built on each call, replacing whatever list was shown before.
		recordListView.setAdapter(new TransactionRecordAdapter(context, records, 0));
	}

	@Override
	public void onClick(View view) {
		finish();
	}
}
