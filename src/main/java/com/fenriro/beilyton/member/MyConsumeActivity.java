/*
 * Lists the member's consumption records. onCreate binds the views, then GETs the record list for
 * the member id in PrefsUtil with a MyConsumeCallback that is handed this activity. updateList
 * binds recordList to a ConsumeRecordAdapter, creating the adapter once and reusing it on later
 * calls. Unlike the other screens in this package, it keeps the window title bar.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.ConsumeRecordAdapter;
import com.fenriro.beilyton.bean.ConsumeRecordBean;
import com.fenriro.beilyton.bean.ConsumeRecordBean.Success;
import com.fenriro.beilyton.utils.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

public class MyConsumeActivity extends Activity implements View.OnClickListener{
	private LinearLayout backLayout;
	LinearLayout emptyLayout;
	private ListView listView;
	private ConsumeRecordAdapter adapter;
	List<Success> recordList;
	Context context;
	ConsumeRecordBean consumeRecord;
	
	private void initViews() {
		context = this;
		// The same literal ID is matched in onClick, so both places must change together or the
		// back bar stops closing the screen.
		backLayout = (LinearLayout) this.findViewById(2131493259);
		listView = (ListView) this.findViewById(2131493261);
		emptyLayout = (LinearLayout) this.findViewById(R.id.ll_empty);
		// The empty-state view starts hidden, and this class never shows it.
		emptyLayout.setVisibility(View.GONE);
	}
	
	private void bindListeners() {
		backLayout.setOnClickListener(this);
	}
	
	private void requestRecords() {
		com.lidroid.xutils.HttpUtils httpclient = new com.lidroid.xutils.HttpUtils();	
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		
		params.addQueryStringParameter("memberId", PrefsUtil.getEmployeeId(context) + "");
		
		// The 500 ms cache expiry lets a quick re-open be served from the xUtils cache.
		httpclient.configCurrentHttpCacheExpiry(500L);
		httpclient.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET,
				"http://api.gym.example/runaccountRecode/findList", params, new MyConsumeCallback(this));
	}
	
	final void updateList() {
		// A null recordList is swapped for an empty ArrayList, so the adapter is never given null.
		// setItems refills an adapter that already exists.
		if (recordList != null) {
			if (adapter == null) {
				adapter = new ConsumeRecordAdapter(context, recordList);
				listView.setAdapter(adapter);
			} else {
				adapter.setItems(recordList);
			}
		} else {
			recordList = new ArrayList<ConsumeRecordBean.Success>();
			if (adapter == null) {
				adapter = new ConsumeRecordAdapter(context, recordList);
				listView.setAdapter(adapter);
			} else {
				adapter.setItems(recordList);
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_member_my_consume);
		
		initViews();
		bindListeners();
		requestRecords();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case 2131493259:
			this.finish();
			break;

		default:
			break;
		}
	}
}
