/*
 * Shows how each assignee handled one published task, found by the taskId extra. onCreate sets the
 * title from the title extra and calls load with TaskDetailCallback. The refresh button calls load
 * again with TaskPublishedDetailCallback. refreshAdapter displays successList, building the
 * adapter on its first call and passing later lists to setItems.
 */
package com.fenriro.beilyton.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.ManagerCheckTaskAdapter;
import com.fenriro.beilyton.bean.MangerCheckTeskFeedBean;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.List;

/** 发布的任务详情：每位执行人的状态、反馈日期和备注；“刷新”重新查询 */
public class MangeTaskPublishedDetial extends Activity implements View.OnClickListener {

	Context context;
	MangerCheckTeskFeedBean feedBean;
	List<MangerCheckTeskFeedBean.Success> successList;

	private ListView listView;
	private ManagerCheckTaskAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mange_task_published_detial);
		context = this;
		((TextView) findViewById(R.id.published_detail_title)).setText(getIntent().getStringExtra("title"));
		listView = (ListView) findViewById(R.id.published_detail_list);
		findViewById(R.id.published_detail_back).setOnClickListener(this);
		findViewById(R.id.published_detail_refresh).setOnClickListener(this);
		load(new TaskDetailCallback(this));
	}

	private void load(RequestCallBack<String> callback) {
		RequestParams params = new RequestParams();
		// getIntExtra yields 0 when the extra is missing, so the request then carries taskId 0.
		params.addQueryStringParameter("taskId", "" + getIntent().getIntExtra("taskId", 0));
		HttpUtils httpUtils = new HttpUtils();
		// A short cache expiry is set on this client, so a refresh is not answered from a
		// long-kept cached reply.
		httpUtils.configCurrentHttpCacheExpiry(500L);
		httpUtils.send(HttpMethod.GET, "http://server.example/appTask/publishedDetail", params, callback);
	}

	final void refreshAdapter() {
		if (adapter == null) {
			// The first call builds and attaches the adapter; later calls reuse it.
			adapter = new ManagerCheckTaskAdapter(context, successList);
			listView.setAdapter(adapter);
		} else {
			adapter.setItems(successList);
		}
	}

	@Override
	public void onClick(View v) {
		// Any other click, the back view, closes the screen.
		if (v.getId() == R.id.published_detail_refresh) {
			load(new TaskPublishedDetailCallback(this));
		} else {
			finish();
		}
	}
}
