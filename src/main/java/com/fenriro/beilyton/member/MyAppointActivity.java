/*
 * Shows the member's course appointments in a pull-to-refresh list, fetched 20 at a time.
 * requestAppointList sends the current page with a MyAppointCallback. updateList pushes
 * appointList into the adapter and clears loadingMore, and stopRefresh ends the pull indicator.
 * The refresh and scroll listeners are each handed this activity. The refreshing, loadingMore,
 * page and totalCount fields are package-private, so those same-package helpers can reach them.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.AppointAdapter;
import com.fenriro.beilyton.bean.AppointCourseBean;
import com.fenriro.beilyton.bean.MyAppointsResultBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.yalantis.phoenix.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

public class MyAppointActivity extends Activity implements View.OnClickListener{
	private LinearLayout backLayout;
	LinearLayout emptyLayout;
	private ListView listView;
	private PullToRefreshView refreshView;
	private AppointAdapter adapter;
	Context context;
	boolean refreshing = false, loadingMore = false;
	/**
	 * page starts at 1 and is read on every request, so it must be set before requestAppointList
	 * is called.
	 */
	int page = 1, totalCount;
	MyAppointsResultBean appointsResult;
	List<AppointCourseBean> appointList;
	
	private void initViews() {
		context = this;
		backLayout = (LinearLayout) this.findViewById(R.id.ll_left);
		listView = (ListView) this.findViewById(2131493258);
		refreshView = (PullToRefreshView) this.findViewById(R.id.refreshView);
		emptyLayout = (LinearLayout) this.findViewById(R.id.ll_noResult);
		// The empty-state layout starts hidden, and nothing in this class shows it again.
		emptyLayout.setVisibility(View.GONE);
	}
	
	private void bindListeners() {
		backLayout.setOnClickListener(this);
		refreshView.setOnRefreshListener(new MyAppointRefreshListener(this));
		listView.setOnScrollListener(new MyAppointScrollListener(this));
	}
	
	final void requestAppointList() {
		com.lidroid.xutils.HttpUtils httpclient = new com.lidroid.xutils.HttpUtils();	
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		
		params.addQueryStringParameter("memberId", PrefsUtil.getEmployeeId(context) + "");
		params.addQueryStringParameter("page", page + "");
		// The page size is fixed at 20; for example, page=3 is sent with perPage=20.
		params.addQueryStringParameter("perPage", "20");
		
		httpclient.configCurrentHttpCacheExpiry(500L);
		httpclient.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET,
				"http://api.gym.example/curriculumSubscribe/list", params, new MyAppointCallback(this));
	}

	final void updateList() {
		// A null list is replaced by an empty one before binding, so the adapter never receives
		// null. The adapter is created once and refilled after that.
		if (appointList != null) {
			if (adapter == null) {
				adapter = new AppointAdapter(context, appointList);
				listView.setAdapter(adapter);
			} else {
				adapter.setData(appointList);
			}
		} else {
			appointList = new ArrayList<AppointCourseBean>();
			if (adapter == null) {
				adapter = new AppointAdapter(context, appointList);
				listView.setAdapter(adapter);
			} else {
			adapter.setData(appointList);
			}
		}
		
		// loadingMore is cleared after every update, whether or not any items arrived.
		loadingMore = false;
	}
	
	final void stopRefresh() {
		// refreshing is true only while setRefreshing(false) runs, and it is always false when
		// this method returns.
		refreshing = true;
		refreshView.setRefreshing(false);
		refreshing = false;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_member_pk_my_appoint);
		
		initViews();
		bindListeners();
		requestAppointList();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_left:
			this.finish();
			break;

		default:
			break;
		}
	}
}
