/*
 * Lists the customers the signed-in employee developed, offers a search, and links to the inside
 * and outside development screens. onResume reloads through CustomerDevelopmentCallback, which
 * stores customerList and calls showCustomers. showCustomers reapplies the current search text, so
 * returning from an entry screen keeps the filter. shownList holds whatever the adapter is
 * showing, and onItemClick indexes into it, so a tap on a filtered row opens the right customer.
 */
package com.fenriro.beilyton.sale;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.CustomerDevelopmentAdapter;
import com.fenriro.beilyton.adapter.CustomerDevelopmentAdapter3;
import com.fenriro.beilyton.bean.CustomerDevelopmentInfoBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户开发：我开发的全部客户（姓名、备注、日期），按姓名或手机号搜索（号码中匹配的数字标红），
 * 并从这里进入内场开发和外场开发。
 */
public class CustomerDevelopmentActivity extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	Context context;
	CustomerDevelopmentInfoBean developmentInfo;
	/**
	 * Starts as an empty list, so a search pressed before the first response finds nothing instead
	 * of failing.
	 */
	List<CustomerDevelopmentInfoBean.SuccessEntity> customerList = new ArrayList<CustomerDevelopmentInfoBean.SuccessEntity>();

	/**
	 * Either the same object as customerList or a filtered copy. It must match the adapter so that
	 * click positions line up.
	 */
	private List<CustomerDevelopmentInfoBean.SuccessEntity> shownList;
	private ListView customerListView;
	private EditText searchInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_customer_development);
		context = this;
		customerListView = (ListView) findViewById(R.id.development_list);
		searchInput = (EditText) findViewById(R.id.development_search_input);
		customerListView.setOnItemClickListener(this);
		for (int id : new int[] { R.id.development_back, R.id.development_inner, R.id.development_outer,
				R.id.development_search }) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadCustomers();
	}

	private void loadCustomers() {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("employeeId", PrefsUtil.getEmployeeId(context) + "");
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configCurrentHttpCacheExpiry(500L);
		httpUtils.send(HttpMethod.GET, "http://api.example/appCustomer/selectCustomerByEmployee", params,
				new CustomerDevelopmentCallback(this));
	}

	/**
	 * 搜索框为空时列出全部客户；输入数字按手机号查找，否则按姓名查找。
	 */
	final void showCustomers() {
		String keyword = searchInput.getText().toString().trim();
		if (keyword.length() == 0) {
			// Shares customerList itself rather than copying it.
			shownList = customerList;
			customerListView.setAdapter(new CustomerDevelopmentAdapter(context, shownList));
			return;
		}
		// The adapter's isNumeric test chooses the field. "138" matches any phone number
		// containing those digits, while a name fragment is matched against names; both tests are
		// substring matches.
		boolean byPhone = CustomerDevelopmentAdapter3.isNumeric(keyword);
		shownList = new ArrayList<CustomerDevelopmentInfoBean.SuccessEntity>();
		for (CustomerDevelopmentInfoBean.SuccessEntity customer : customerList) {
			String value = byPhone ? customer.getCustomerPhone() : customer.getCustomerName();
			// A customer with a null value in the searched field is skipped.
			if (value != null && value.contains(keyword)) {
				shownList.add(customer);
			}
		}
		// The empty adapter is still set below, so the old results are cleared even when the toast
		// appears.
		if (shownList.isEmpty()) {
			ToastUtils.showToast(context, "没有找到相关客户");
		}
		// Receives the keyword so the adapter can mark the matching digits.
		customerListView.setAdapter(new CustomerDevelopmentAdapter3(context, shownList, keyword));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.development_inner:
			startActivity(new Intent(this, FieldDataOfDevelopment.class));
			break;
		case R.id.development_outer:
			startActivity(new Intent(this, FieldDevelopmentActivity.class));
			break;
		case R.id.development_search:
			showCustomers();
			break;
		default:
			finish();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, SeeInfieldCustomerDetailActivity.class);
		intent.putExtra("customerInfo", shownList.get(position));
		intent.putExtra("sign", 1);
		startActivity(intent);
	}
}
