/*
 * Opens the new-customer detail screen for the tapped row, passing the customer under
 * "customerInfo" plus a sign extra that selects the detail screen's mode.
 */
package com.fenriro.beilyton.sale;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 今日维护中点击一位新客户：打开客户详情，sign 2 = 填写跟进反馈和预约时间。
 */
class TodayMainTainItemClick implements AdapterView.OnItemClickListener {
	final TodayMainTain host;

	TodayMainTainItemClick(TodayMainTain host) {
		this.host = host;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(host, SeeInfieldCustomerDetailActivity.class);
		// position indexes customerList directly, so its order must match the adapter's rows.
		intent.putExtra("customerInfo", host.customerList.get(position));
		intent.putExtra("sign", 2);
		host.startActivity(intent);
	}
}
