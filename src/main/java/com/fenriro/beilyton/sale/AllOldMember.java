/*
 * Shows all old members of the signed-in employee in a list that can be reloaded. onCreate wires
 * the back and refresh buttons and starts the first load. Each load sends a GET carrying the
 * employee id from preferences and hands this activity to AllOldMemberCallback. refreshAdapter is
 * the step that puts oldMemberList on screen.
 */
package com.fenriro.beilyton.sale;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.MaintainOldMemberAdapter;
import com.fenriro.beilyton.bean.AllMaintainOldMemberBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.List;

/**
 * 全部老会员（姓名和上次进场日期），可刷新。
 */
public class AllOldMember extends Activity implements View.OnClickListener {

	/**
	 * Package-visible, so other classes in this package, such as the callback handed this
	 * activity, can assign these fields.
	 */
	Context context;
	AllMaintainOldMemberBean maintainBean;
	List<AllMaintainOldMemberBean.Success> oldMemberList;

	private ListView memberListView;
	private MaintainOldMemberAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_all_old_member);
		context = this;
		memberListView = (ListView) findViewById(R.id.all_member_list);
		findViewById(R.id.all_member_back).setOnClickListener(this);
		findViewById(R.id.all_member_refresh).setOnClickListener(this);
		loadMembers();
	}

	private void loadMembers() {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("employeeId", PrefsUtil.getEmployeeId(context) + "");
		HttpUtils httpUtils = new HttpUtils();
		// Sets this HttpUtils' cache expiry to 500 ms, so a refresh shortly after a load is not
		// answered from an old cached GET.
		httpUtils.configCurrentHttpCacheExpiry(500L);
		httpUtils.send(HttpMethod.GET, "http://api.example/appMember/allCustomers", params,
				new AllOldMemberCallback(this));
	}

	/**
	 * oldMemberList must be assigned before this runs. The first call creates the adapter and
	 * attaches it. Later calls pass the new list to the same adapter through setMembers, so the
	 * ListView keeps its adapter.
	 */
	final void refreshAdapter() {
		if (adapter == null) {
			adapter = new MaintainOldMemberAdapter(context, oldMemberList);
			memberListView.setAdapter(adapter);
		} else {
			adapter.setMembers(oldMemberList);
		}
	}

	@Override
	public void onClick(View view) {
		// Only back and refresh are registered, so any other id here is the back button.
		if (view.getId() == R.id.all_member_refresh) {
			loadMembers();
		} else {
			finish();
		}
	}
}
