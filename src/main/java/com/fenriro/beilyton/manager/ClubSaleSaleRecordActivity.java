/*
 * Shows the club's card sales over a date range, grouped by day, with a total. The range opens as
 * the month's first day to today and is searched at once. Each search clears the previous result
 * and asks the server for page 1; SaleRecordCallback handles the reply. The title bar's compare
 * button opens DataCompareActivity.
 */
package com.fenriro.beilyton.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.SaleRecordAdapter2;
import com.fenriro.beilyton.bean.SaleDailyTransactionRecordBean;
import com.fenriro.beilyton.bean.SaleTransactionRecordInfoBean;
import com.fenriro.beilyton.utils.DateHelper;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.ArrayList;
import java.util.List;

import moudle.view.PinnedHeaderListView;

/**
 * 会所销售记录：所选日期内每天售出的卡，按天分组，带合计；标题栏的“对比”打开数据对比。
 */
public class ClubSaleSaleRecordActivity extends Activity implements View.OnClickListener {

	Context context;
	PinnedHeaderListView listView;
	SaleRecordAdapter2 adapter;
	TextView totalText;
	SaleTransactionRecordInfoBean rangeTotalInfo;
	List<SaleDailyTransactionRecordBean> rangeRecords;
	double rangeTotal;
	int pageMonth = 1;
	int pageRange = 1;
	int maxPageRange;
	int currentTab;

	private EditText startInput;
	private EditText endInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.manager_sale_record);
		context = this;
		((TextView) findViewById(R.id.record_title)).setText("会所销售记录");
		findViewById(R.id.record_back_layout).setOnClickListener(this);
		findViewById(R.id.record_search_button).setOnClickListener(this);
		findViewById(R.id.sale_record_compare).setOnClickListener(this);
		totalText = (TextView) findViewById(R.id.record_total);
		listView = (PinnedHeaderListView) findViewById(R.id.record_section_list);
		startInput = (EditText) findViewById(R.id.record_start_date);
		endInput = (EditText) findViewById(R.id.record_end_date);
		startInput.setText(DateHelper.getFirstDayOfMonth());
		endInput.setText(DateHelper.getTodayDate());
		// The first search runs right away with the default range.
		search();
	}

	/**
	 * Both dates must be non-blank after trimming; their format is left to the server.
	 */
	private void search() {
		String start = startInput.getText().toString().trim();
		String end = endInput.getText().toString().trim();
		if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
			ToastUtils.showToast(this, "请输入开始和结束日期");
			return;
		}
		// Every new search restarts paging at page 1.
		pageRange = 1;
		// The old total and rows are cleared before the request, so earlier figures are not shown
		// while the new range loads.
		totalText.setText("");
		// A null adapter means no list is bound yet, so there is nothing to clear.
		if (adapter != null) {
			adapter.setData(new ArrayList<SaleDailyTransactionRecordBean>());
		}
		RequestParams params = new RequestParams();
		// The club id comes from saved preferences and is sent as text.
		params.addQueryStringParameter("clubId", "" + PrefsUtil.getClubId(this));
		params.addQueryStringParameter("startDate", start);
		params.addQueryStringParameter("endDate", end);
		params.addQueryStringParameter("page", "" + pageRange);
		new HttpUtils().send(HttpMethod.GET, "http://server.example/appManager/saleRecord", params, new SaleRecordCallback(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.record_search_button:
			search();
			break;
		case R.id.sale_record_compare:
			startActivity(new Intent(this, DataCompareActivity.class));
			break;
		// The back button is the only other listened view.
		default:
			finish();
			break;
		}
	}
}
