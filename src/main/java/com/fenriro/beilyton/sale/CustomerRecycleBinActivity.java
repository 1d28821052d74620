/*
 * Lists the signed-in employee's deleted customers and restores one after a confirmation dialog.
 * Both the list load and the restore go through request(). request() opens a shared LoadingDialog
 * if none is showing, and hideLoading closes it and drops the reference so that the next request
 * opens a new one. chosenPosition carries the tapped row from onItemClick to the dialog's positive
 * button, which sends the restore by customer id with RecycleBinRestoreCallback.
 */
package com.fenriro.beilyton.sale;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.CustomerDevelopmentAdapter4;
import com.fenriro.beilyton.bean.CustomerDevelopmentInfoBean;
import com.fenriro.beilyton.bean.SuccessOrFailBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.view.LoadingDialog;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.List;

/**
 * 客户回收站：列出删除了的客户，点一位确认后还原。
 */
public class CustomerRecycleBinActivity extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener, DialogInterface.OnClickListener {

	Context context;
	ListView recycleListView;
	LinearLayout footerLayout;
	List<CustomerDevelopmentInfoBean.SuccessEntity> customerList;
	CustomerDevelopmentInfoBean developmentInfo;
	SuccessOrFailBean result;

	private LoadingDialog loadingDialog;
	private int chosenPosition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_customer_recycle_bin);
		context = this;
		recycleListView = (ListView) findViewById(R.id.recycle_list);
		footerLayout = (LinearLayout) findViewById(R.id.recycle_footer);
		recycleListView.setOnItemClickListener(this);
		findViewById(R.id.recycle_back).setOnClickListener(this);
		loadDeletedCustomers();
	}

	/**
	 * Package-visible and reusable, for example to reload the list after a restore.
	 */
	final void loadDeletedCustomers() {
		request("http://api.example/appCustomer/deletedCustomers", "employeeId", PrefsUtil.getEmployeeId(context),
				new RecycleBinWeekCustomerCallback(this));
	}

	private void request(String url, String name, int value, com.lidroid.xutils.http.callback.RequestCallBack<String> callback) {
		// A second request while the dialog is still open reuses it instead of stacking another.
		if (loadingDialog == null) {
			loadingDialog = LoadingDialog.create(context);
			loadingDialog.show();
		}
		RequestParams params = new RequestParams();
		// The value is sent as a query string parameter, so the int is turned into text.
		params.addQueryStringParameter(name, value + "");
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configCurrentHttpCacheExpiry(500L);
		httpUtils.send(HttpMethod.GET, url, params, callback);
	}

	final void setupAdapter() {
		// 回收站空时显示提示
		footerLayout.setVisibility(customerList.isEmpty() ? View.VISIBLE : View.GONE);
		// The list and the footer are mutually exclusive.
		recycleListView.setVisibility(customerList.isEmpty() ? View.GONE : View.VISIBLE);
		recycleListView.setAdapter(new CustomerDevelopmentAdapter4(context, customerList));
	}

	final void hideLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Saved because the dialog's button callback does not receive the row position.
		chosenPosition = position;
		new AlertDialog.Builder(this).setMessage("还原客户 " + customerList.get(position).getCustomerName() + "？")
				.setPositiveButton("还原", this).setNegativeButton("取消", null).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		request("http://api.example/appCustomer/restoreCustomer", "id", customerList.get(chosenPosition).getId(),
				new RecycleBinRestoreCallback(this));
	}

	@Override
	public void onClick(View view) {
		finish();
	}
}
