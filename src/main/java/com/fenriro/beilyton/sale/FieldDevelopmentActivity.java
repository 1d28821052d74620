/*
 * Form for entering a customer met outside the store, with a list of today's new customers below
 * it. submit validates the name and an 11-character phone number, then posts the name, sex, phone
 * and remark as JSON with AddOuterDevelopmentCallback. onCreate loads today's customers through
 * TodayNewCustomerCallback, and showTodayCustomers builds the list from todayBean. resetForm
 * clears the inputs and reloads today's list, so a just-added customer appears in it.
 */
package com.fenriro.beilyton.sale;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.NewCustomerAdapter;
import com.fenriro.beilyton.bean.BaseBean;
import com.fenriro.beilyton.bean.SalerAddInnerCustomerBean;
import com.fenriro.beilyton.bean.TodayMaintainNewCustomerBean;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.fenriro.beilyton.view.LoadingDialog;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import org.apache.http.entity.StringEntity;

/**
 * 外场开发：录入在外面开发到的客户（姓名、性别、电话、备注），下方列出今天新增的客户。
 */
public class FieldDevelopmentActivity extends Activity implements View.OnClickListener {

	Context context;
	BaseBean baseBean;
	TodayMaintainNewCustomerBean todayBean;
	ListView todayListView;

	private EditText nameInput;
	private EditText phoneInput;
	private EditText remarkInput;
	private RadioButton maleButton;
	private LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_field_development);
		context = this;
		nameInput = (EditText) findViewById(R.id.outer_name);
		maleButton = (RadioButton) findViewById(R.id.outer_male);
		phoneInput = (EditText) findViewById(R.id.outer_phone);
		remarkInput = (EditText) findViewById(R.id.outer_remark);
		todayListView = (ListView) findViewById(R.id.outer_today_list);
		findViewById(R.id.outer_back).setOnClickListener(this);
		findViewById(R.id.outer_submit).setOnClickListener(this);
		loadTodayCustomers();
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.outer_submit) {
			submit();
		} else {
			finish();
		}
	}

	private void submit() {
		String name = nameInput.getText().toString().trim();
		String phone = phoneInput.getText().toString().trim();
		if (name.length() == 0) {
			ToastUtils.showToast(context, "请输入客户姓名");
			return;
		}
		// Only the length is checked, and unlike the inside form, focus is not moved.
		if (phone.length() != 11) {
			ToastUtils.showToast(context, "请输入正确的手机号码");
			return;
		}
		// Uses the same bean as the inside form, but only the ids, name, sex, phone and remark are
		// set. The remaining fields keep their defaults.
		SalerAddInnerCustomerBean customer = new SalerAddInnerCustomerBean();
		customer.setClubId(PrefsUtil.getClubId(context));
		customer.setEmployeeId(PrefsUtil.getEmployeeId(context));
		customer.setCustomerName(name);
		customer.setCustomerSex(maleButton.isChecked() ? "男" : "女");
		customer.setCustomerPhone(phone);
		customer.setRemark(remarkInput.getText().toString().trim());

		RequestParams params = new RequestParams();
		StringEntity entity = null;
		try {
			entity = new StringEntity(new Gson().toJson(customer), "UTF-8");
		} catch (Exception e) {
			LogUtil.log("e: " + e.getMessage());
		}
		entity.setContentType("application/json");
		params.setBodyEntity(entity);
		// Opened before sending. hideLoading closes it and clears the reference.
		loadingDialog = LoadingDialog.create(context);
		loadingDialog.show();
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configCurrentHttpCacheExpiry(500L);
		httpUtils.send(HttpMethod.POST, "http://api.example/appCustomer/addOuterCustomer", params,
				new AddOuterDevelopmentCallback(this));
	}

	// 今天新增的客户
	private void loadTodayCustomers() {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("employeeId", PrefsUtil.getEmployeeId(context) + "");
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configCurrentHttpCacheExpiry(500L);
		httpUtils.send(HttpMethod.GET, "http://api.example/appCustomer/todayCustomers", params,
				new TodayNewCustomerCallback(this));
	}

	final void showTodayCustomers() {
		// todayBean must be assigned before this runs. The adapter also receives the ListView
		// itself.
		todayListView.setAdapter(new NewCustomerAdapter(context, todayBean.getSuccess(), todayListView));
	}

	final void resetForm() {
		nameInput.setText("");
		phoneInput.setText("");
		remarkInput.setText("");
		// Reloads so that the list includes the customer just submitted.
		loadTodayCustomers();
	}

	final void hideLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}
}
