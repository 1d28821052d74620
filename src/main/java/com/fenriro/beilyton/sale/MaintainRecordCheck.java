/*
 * Lists the maintenance records of one new customer. The customer passed in the "bean" extra
 * supplies the header name and phone and the id for a GET, and CustomerRecordCallback is handed
 * this activity to receive the reply. Every click comes from the back button and closes the
 * screen.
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
import com.fenriro.beilyton.adapter.MaintainRecordAdapter;
import com.fenriro.beilyton.bean.CustomerDevelopmentInfoBean;
import com.fenriro.beilyton.bean.MaintainRecordListBean;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 一位新客户的全部维护记录（时间和反馈）。
 */
public class MaintainRecordCheck extends Activity implements View.OnClickListener {

	Context context;
	MaintainRecordListBean recordBean;
	ListView recordListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_maintain_record_check);
		context = this;
		// The extra must be present and of this type; if it is missing, the getters on the next
		// lines throw and the screen fails to open.
		CustomerDevelopmentInfoBean.SuccessEntity customer = (CustomerDevelopmentInfoBean.SuccessEntity) getIntent()
				.getSerializableExtra("bean");
		((TextView) findViewById(R.id.record_name)).setText(customer.getCustomerName());
		((TextView) findViewById(R.id.record_phone)).setText(customer.getCustomerPhone());
		recordListView = (ListView) findViewById(R.id.record_list);
		findViewById(R.id.record_back).setOnClickListener(this);

		RequestParams params = new RequestParams();
		// The record list is requested by customerId; the old-member screen asks for the same list
		// by memberId instead.
		params.addQueryStringParameter("customerId", customer.getId() + "");
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configCurrentHttpCacheExpiry(500L);
		httpUtils.send(HttpMethod.GET, "http://api.example/maintenance/recordList", params,
				new CustomerRecordCallback(this));
	}

	/**
	 * This method reads recordBean, so it must run only after a reply has been parsed into that
	 * field; until then the field is null.
	 */
	final void showRecords() {
		recordListView.setAdapter(new MaintainRecordAdapter(context, recordBean.getSuccess()));
	}

	@Override
	public void onClick(View view) {
		finish();
	}
}
