/*
 * Pages through the employee's customers. loadPage sends a GET for one page, and
 * SeeCustomerCallback parses it into customerInfo and calls addPage. addPage appends that page's
 * names, with their pinyin initials, to one growing list. currentPage holds the last page appended
 * and drives both the next request and the "more" button.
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
import com.fenriro.beilyton.adapter.SaleMaintainAdapter;
import com.fenriro.beilyton.bean.CustomerInfoBean;
import com.fenriro.beilyton.bean.SaleMaintainBean;
import com.fenriro.beilyton.bean.ViewCustomerInfoBean;
import com.fenriro.beilyton.utils.PinyinUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看客户：我的全部客户，一页一页往下加载；列表可按姓名拼音首字母快速滑动。
 */
public class SeeCustomerActivity extends Activity implements View.OnClickListener {

	Context context;
	ViewCustomerInfoBean customerInfo;

	/**
	 * This single list is shared with the adapter; pages are appended to it, never replaced.
	 */
	private final List<SaleMaintainBean> customers = new ArrayList<SaleMaintainBean>();
	private SaleMaintainAdapter adapter;
	private TextView pageText;
	private View moreButton;
	/**
	 * Starts at 0, meaning no page has been appended yet.
	 */
	private int currentPage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.see_customer_activity);
		context = this;
		adapter = new SaleMaintainAdapter(context, customers);
		((ListView) findViewById(R.id.see_customer_list)).setAdapter(adapter);
		pageText = (TextView) findViewById(R.id.see_customer_page);
		moreButton = findViewById(R.id.see_customer_more);
		moreButton.setOnClickListener(this);
		findViewById(R.id.see_customer_back).setOnClickListener(this);
		loadPage(1);
	}

	private void loadPage(int page) {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("employeeId", PrefsUtil.getEmployeeId(context) + "");
		params.addQueryStringParameter("page", page + "");
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configCurrentHttpCacheExpiry(500L);
		httpUtils.send(HttpMethod.GET, "http://api.example/appCustomer/viewCustomers", params,
				new SeeCustomerCallback(this));
	}

	// 把新的一页接到列表后面
	final void addPage() {
		// Drops any reply whose page was already appended. Example: with currentPage 2, two quick
		// taps both request page 3. The first reply appends it and sets currentPage to 3. The
		// second reply sees 3 <= 3 and is ignored, so no customer is listed twice.
		if (customerInfo.getCurrentPage() <= currentPage) {
			return;
		}
		for (CustomerInfoBean customer : customerInfo.getCustomers()) {
			customers.add(new SaleMaintainBean(customer.getCustomerName(),
					PinyinUtil.toPinyinInitials(customer.getCustomerName())));
		}
		adapter.setItems(customers);
		currentPage = customerInfo.getCurrentPage();
		pageText.setText("第" + currentPage + "/" + customerInfo.getTotalPage() + "页，共" + customers.size() + "位客户");
		// The button is hidden once the last page is reached; for example, page 5 of 5 hides it,
		// while page 4 of 5 shows it.
		moreButton.setVisibility(currentPage < customerInfo.getTotalPage() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.see_customer_more) {
			// Requests the page after the last one appended, not after the last one requested.
			loadPage(currentPage + 1);
		} else {
			finish();
		}
	}
}
