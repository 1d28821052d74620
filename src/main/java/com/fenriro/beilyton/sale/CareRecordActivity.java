/*
 * Shows two lists for the signed-in employee: new customers on tab 0 and members who entered on
 * tab 1. Tapping a row goes to a click listener that is handed this activity. switchTab highlights
 * the chosen tab, shows only its list and sends a fresh GET to that tab's endpoint with that tab's
 * own callback. updateAdapter(tab) then builds the list from customerList or oldMemberList.
 * onResume calls switchTab(currentTab), so the open tab reloads whenever the screen returns, for
 * example from the all-members screen.
 */
package com.fenriro.beilyton.sale;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.CustomerDevelopmentAdapter5;
import com.fenriro.beilyton.adapter.OldMemberAdapter;
import com.fenriro.beilyton.bean.AllMaintainOldMemberBean;
import com.fenriro.beilyton.bean.CustomerDevelopmentInfoBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

/**
 * 维护记录：新客户和进场老会员两个列表，各显示最近一次的维护反馈；点一条看它的全部维护记录。
 */
public class CareRecordActivity extends Activity implements View.OnClickListener {

	Context context;
	/**
	 * Starts at 0, so the first onResume opens the new-customer tab.
	 */
	int currentTab;
	CustomerDevelopmentInfoBean developmentInfo;
	AllMaintainOldMemberBean oldMemberBean;
	List<CustomerDevelopmentInfoBean.SuccessEntity> customerList;
	List<AllMaintainOldMemberBean.Success> oldMemberList;

	private TextView customerTab;
	private TextView memberTab;
	private ListView customerListView;
	private ListView memberListView;
	private ImageLoader imageLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_care_record);
		context = this;
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		customerTab = (TextView) findViewById(R.id.care_customer_tab);
		memberTab = (TextView) findViewById(R.id.care_member_tab);
		customerListView = (ListView) findViewById(R.id.care_customer_list);
		memberListView = (ListView) findViewById(R.id.care_member_list);
		customerListView.setOnItemClickListener(new MaintainRecordClickListener(this));
		memberListView.setOnItemClickListener(new MemberRecordClickListener(this));
		// The activity listens to both tabs, back and all-members. onClick sends anything it does
		// not match, which here is back, to finish().
		for (View view : new View[] { customerTab, memberTab, findViewById(R.id.care_back),
				findViewById(R.id.care_all_members) }) {
			view.setOnClickListener(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every return so that records added elsewhere show up. It runs after onCreate,
		// so the views already exist.
		switchTab(currentTab);
	}

	private void switchTab(int tab) {
		currentTab = tab;
		// The active tab gets the first color and the other tab the second. The two calls mirror
		// each other, so exactly one tab is highlighted.
		customerTab.setTextColor(Color.parseColor(tab == 0 ? "#32B492" : "#595757"));
		memberTab.setTextColor(Color.parseColor(tab == 1 ? "#32B492" : "#595757"));
		customerListView.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
		memberListView.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
		// Any value other than 0 loads the member tab.
		if (tab == 0) {
			load("http://api.example/appCustomer/selectCustomerByEmployee", new NewCustomerCallback2(this));
		} else {
			load("http://api.example/maintenance/enterMembers", new EnterOldMemberCallback(this));
		}
	}

	/**
	 * Shared by both tabs. Only the URL and the callback differ, and the employee id comes from
	 * preferences on every call.
	 */
	private void load(String url, RequestCallBack<String> callback) {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("employeeId", PrefsUtil.getEmployeeId(context) + "");
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configCurrentHttpCacheExpiry(500L);
		httpUtils.send(HttpMethod.GET, url, params, callback);
	}

	/**
	 * Builds a new adapter on each call instead of updating the old one. The member adapter reuses
	 * the activity's ImageLoader, which was initialised in onCreate.
	 */
	final void updateAdapter(int tab) {
		if (tab == 0) {
			customerListView.setAdapter(new CustomerDevelopmentAdapter5(context, customerList));
		} else {
			memberListView.setAdapter(new OldMemberAdapter(context, oldMemberList, imageLoader));
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.care_customer_tab:
			switchTab(0);
			break;
		case R.id.care_member_tab:
			switchTab(1);
			break;
		case R.id.care_all_members:
			startActivity(new Intent(this, AllOldMember.class));
			break;
		default:
			finish();
			break;
		}
	}
}
