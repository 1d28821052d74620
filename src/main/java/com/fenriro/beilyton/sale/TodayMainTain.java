/*
 * Shows two tabs: a customer list whose rows report delete clicks, and a list of old members that
 * can also be searched by name or by phone. Tab and search clicks update colors, indicators and
 * which lists are visible, set tabMode and searchMode, and send a GET request to a callback class
 * built with this activity. bindAdapter builds a fresh adapter from customerList or oldMemberList;
 * it and those list fields are package-visible. onCreate loads the tab given by tabMode, and
 * onResume posts refreshTask to refreshHandler.
 */
package com.fenriro.beilyton.sale;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.CustomerDevelopmentAdapter2;
import com.fenriro.beilyton.adapter.MaintainMemberAdapter;
import com.fenriro.beilyton.bean.AllMaintainOldMemberBean;
import com.fenriro.beilyton.bean.CustomerDevelopmentInfoBean;
import com.fenriro.beilyton.bean.SuccessOrFailBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.fenriro.beilyton.view.OnDelClickListener;
import com.fenriro.beilyton.view.QQListView;

import java.util.ArrayList;
import java.util.List;

public class TodayMainTain extends Activity implements View.OnClickListener, OnDelClickListener {

	private View oldMemberTabIndicator;
	private View customerTabIndicator;
	private TextView customerTab;
	private TextView oldMemberTab;
	private TextView nameSearchTab;
	private TextView phoneSearchTab;
	private EditText searchInput;
	private ImageView searchButton;
	private LinearLayout searchSection;
	private LinearLayout defaultSection;
	private LinearLayout backLayout;
	private RelativeLayout searchBar;
	// 1 = 搜索栏展开状态
	private int searchMode;
	Context context;

	LinearLayout footerLayout;
	private QQListView customerListView;
	ListView oldMemberListView;
	List<AllMaintainOldMemberBean.Success> oldMemberList;
	List<CustomerDevelopmentInfoBean.SuccessEntity> customerList;
	com.nostra13.universalimageloader.core.ImageLoader imageLoader;
	MaintainMemberAdapter oldMemberAdapter;
	private CustomerDevelopmentAdapter2 customerAdapter;
	/**
	 * 0 means customers, 1 old members, and 2 means a member search has been sent. It starts at 0,
	 * so onCreate loads the customer list.
	 */
	int tabMode = 0;
	CustomerDevelopmentInfoBean customerResponse;
	AllMaintainOldMemberBean oldMemberResponse;
	SuccessOrFailBean resultBean;
	/**
	 * 0 searches by name and 1 by phone; searchMember uses it to pick both the endpoint and the
	 * parameter name.
	 */
	private int searchType = 0;
	/**
	 * Passed to CustomerDevelopmentAdapter2 and never changed in this class, so it stays 0.
	 */
	private int customerStatus = 0;

	/**
	 * Both are built with this activity. onResume posts the task on every resume, including the
	 * first one right after onCreate.
	 */
	private Runnable refreshTask = new PostMessageRunnable(this);
	Handler refreshHandler = new TodayMainTainHandler(this);

	private void setListeners() {
		phoneSearchTab.setOnClickListener(this);
		nameSearchTab.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		oldMemberTab.setOnClickListener(this);
		customerTab.setOnClickListener(this);
		backLayout.setOnClickListener(this);
		searchBar.setOnClickListener(this);

		// Delete clicks on a customer row arrive in onDelClick with the row position.
		customerListView.setDelButtonClickListener(this);
		customerListView.setOnItemClickListener(new TodayMainTainItemClick(this));
		oldMemberListView.setOnItemClickListener(new MemberItemClick(this));

	}

	// 根据条件 搜索老会员
	private void searchMember(String term) {
		// Sends the term together with the employee id to the endpoint chosen by searchType;
		// AllOldMemberQueryCallback handles the reply.
		com.lidroid.xutils.HttpUtils httpUtils = new com.lidroid.xutils.HttpUtils();
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		String pathString;
		params.addQueryStringParameter("employeeId", PrefsUtil.getEmployeeId(context) + "");
		if (searchType == 0) { // 按姓名查询
			pathString = "http://api.example/appMember/selectMemberByName";
			params.addQueryStringParameter("name", term);
		} else { // 按手机号查询
			pathString = "http://api.example/appMember/selectMemberByPhone";
			params.addQueryStringParameter("phone", term);
		}
		// Sets the xUtils response cache expiry for this HttpUtils to 500 ms, so a repeat of the
		// same GET within that time may be answered from cache.
		httpUtils.configCurrentHttpCacheExpiry(500L);
		httpUtils.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET, pathString, params,
				new AllOldMemberQueryCallback(this));

	}

	private void findViews() {
		context = this;
		// Initialises the shared ImageLoader singleton with default settings. The loader is then
		// handed to each MaintainMemberAdapter.
		imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
		imageLoader.init(com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(context));
		customerListView = (QQListView) findViewById(R.id.qqListView1);

		customerTab = (TextView) findViewById(R.id.tv_current_day_customer);
		oldMemberTab = (TextView) findViewById(R.id.tv_old_member);
		backLayout = (LinearLayout) findViewById(R.id.ll_back_today_main_tain);

		searchBar = (RelativeLayout) findViewById(R.id.rl_search_bar);
		customerTabIndicator = findViewById(R.id.v_customer);
		oldMemberTabIndicator = findViewById(R.id.v_old_member);
		oldMemberListView = (ListView) findViewById(R.id.lv_old_members);
		searchSection = (LinearLayout) findViewById(R.id.ll_search_section);

		defaultSection = (LinearLayout) findViewById(R.id.ll_default);
		phoneSearchTab = (TextView) findViewById(R.id.tv_search_by_phone);
		nameSearchTab = (TextView) findViewById(R.id.tv_search_by_name);
		searchInput = (EditText) findViewById(R.id.et_search_term);
		searchButton = (ImageView) findViewById(R.id.iv_search_button);
		footerLayout = (LinearLayout) findViewById(R.id.ll_footer);
	}

	// 动态显示当前的 客户 和 老会员的面板
	final void bindAdapter(int position) {
		// Position 0 builds a new customer adapter over customerList as it is. Position 1 builds a
		// member adapter, first replacing a null oldMemberList with an empty list so the adapter
		// always receives a list. Any other position does nothing.
		switch (position) {
		case 0: // 第一个 面板 现场开发的 用户
			customerAdapter = new CustomerDevelopmentAdapter2(
					context, customerList, customerStatus);
			customerListView.setAdapter(customerAdapter);
			break;
		case 1:
			if (oldMemberList != null) {
				oldMemberAdapter = new MaintainMemberAdapter(
						context, oldMemberList,
						imageLoader);
				oldMemberListView.setAdapter(oldMemberAdapter);
			} else {
				oldMemberList = new ArrayList<AllMaintainOldMemberBean.Success>();
				oldMemberAdapter = new MaintainMemberAdapter(
						context, oldMemberList,
						imageLoader);
				oldMemberListView.setAdapter(oldMemberAdapter);
			}
			break;
		default:
			break;
		}
	}

	// 到服务器请求客户列表
	final void loadCustomerList() {
		// 显示客户的列表

		com.lidroid.xutils.HttpUtils httpUtils = new com.lidroid.xutils.HttpUtils();
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		// Only the employee id is sent; OneWeekCustomerCallback handles the reply.
		params.addQueryStringParameter("employeeId", PrefsUtil.getEmployeeId(context) + "");
		httpUtils.configCurrentHttpCacheExpiry(500L);
		httpUtils.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET,
				"http://api.example/appCustomer/selectCustomerByDate", params, new OneWeekCustomerCallback(
						this));

	}

	// 删除客户的 delete消息
	private void deleteCustomer(int id) {
		com.lidroid.xutils.HttpUtils httpUtils = new com.lidroid.xutils.HttpUtils();
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		// The id goes as a GET query parameter, and DeleteResultCallback handles the reply.
		params.addQueryStringParameter("id", id + "");
		httpUtils.configCurrentHttpCacheExpiry(500L);
		httpUtils.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET,
				"http://api.example/appMember/delNewCustomer", params, new DeleteResultCallback(
						this));
	}

	// 加载所有老会员的 数据
	final void loadOldMembers() {
		com.lidroid.xutils.HttpUtils httpUtils = new com.lidroid.xutils.HttpUtils();
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		// Requests every old member for this employee; OldMemberRefreshCallback handles the reply.
		params.addQueryStringParameter("employeeId", PrefsUtil.getEmployeeId(context) + "");
		httpUtils.configCurrentHttpCacheExpiry(500L);
		httpUtils.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET,
				"http://api.example/appMember/allCustomers", params,
				new OldMemberRefreshCallback(this));
	}

	private void resetTabColors() {
		oldMemberTab.setTextColor(Color.parseColor("#595757"));
		customerTab.setTextColor(Color.parseColor("#595757"));
	}

	@Override
	public void onDelClick(int position) {
		// Maps the clicked row position to a customer id through customerList, so the position
		// must lie within that list.
		deleteCustomer(customerList.get(position).getId());
	}

	@Override
	public void onClick(View source) {
		switch (source.getId()) {
		case R.id.tv_current_day_customer:
			resetTabColors();
			searchBar.setVisibility(View.INVISIBLE);
			customerListView.setVisibility(View.VISIBLE);
			oldMemberListView.setVisibility(View.GONE);
			customerTab.setTextColor(Color.parseColor("#32B492"));
			customerTabIndicator.setVisibility(View.VISIBLE);
			oldMemberTabIndicator.setVisibility(View.INVISIBLE);

			// Switching to the customer tab reloads the list from the server every time.
			tabMode = 0;
			loadCustomerList();
			break;
		case R.id.tv_old_member:// 所有的老会员
			searchBar.setVisibility(View.VISIBLE);
			oldMemberListView.setVisibility(View.VISIBLE);
			customerListView.setVisibility(View.GONE);

			resetTabColors();
			oldMemberTab.setTextColor(Color.parseColor("#32B492"));
			customerTabIndicator.setVisibility(View.INVISIBLE);
			oldMemberTabIndicator.setVisibility(View.VISIBLE);
			tabMode = 1;
			// Resetting searchMode makes the next search-bar tap open the search instead of
			// closing it.
			searchMode = 0;
			loadOldMembers();
			break;
		case R.id.ll_back_today_main_tain:
			finish();
			break;
		// 搜索框按钮
		case R.id.rl_search_bar:
			// 按条件搜索
			if (searchMode == 1) {// 之前已经点击过搜索，需要回到 非搜索的模式
				defaultSection.setVisibility(View.VISIBLE);
				searchSection.setVisibility(View.GONE);
				customerListView.setVisibility(View.GONE);
				oldMemberListView.setVisibility(View.GONE);
				searchMode = 0;
			} else {
				defaultSection.setVisibility(View.GONE);
				oldMemberListView.setVisibility(View.VISIBLE);
				searchSection.setVisibility(View.VISIBLE);
				nameSearchTab.setTextColor(Color.parseColor("#32B492"));
				phoneSearchTab.setTextColor(Color.parseColor("#443F3E"));
				searchInput.setText("");
				searchType = 0;
				searchMode = 1;
				loadOldMembers(); // 加载老会员信息
			}
			break;
		case R.id.tv_search_by_name: // 按姓名搜索
			nameSearchTab.setTextColor(Color.parseColor("#32B492"));
			phoneSearchTab.setTextColor(Color.parseColor("#443F3E"));
			searchInput.setText("");

			searchType = 0;

			break;
		case R.id.tv_search_by_phone: // 按手机号搜索
			phoneSearchTab.setTextColor(Color.parseColor("#32B492"));
			nameSearchTab.setTextColor(Color.parseColor("#443F3E"));
			searchInput.setText("");
			searchType = 1;
			break;
		case R.id.iv_search_button:
			String term = searchInput.getText().toString().trim();
			// An empty or whitespace-only term shows a toast and returns before any request is
			// sent or tabMode changes.
			if (term.length() == 0) {
				ToastUtils.showToast(context, "请输入查询条件...");
				return;
			}
			searchMember(term);
			tabMode = 2;
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_today_main_tain);
		findViews();
		setListeners();
		// tabMode is still 0 at this point, so the customer list is what gets loaded.
		if (tabMode == 0) {
			loadCustomerList();
		} else {
			loadOldMembers();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshHandler.post(refreshTask);
	}

}
