/*
 * Shows the sign-in times of one course. onCreate reads the course id and title from the intent
 * and requests the records at once. PersonalSignRecordCallback then fills listView through this
 * activity's package-visible context and listView fields.
 */
package com.fenriro.beilyton.coach;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 一门私教课的签到记录：每节课的开始、结束时间（extra "id" 课程，"title" 会员和项目）。
 */
public class CourseSignRecordDetailActivity extends Activity implements View.OnClickListener {
	Context context;
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course_sign_record_detail);
		context = this;
		((TextView) findViewById(R.id.coach_title)).setText(getIntent().getStringExtra("title"));
		findViewById(R.id.coach_back).setOnClickListener(this);
		listView = (ListView) findViewById(R.id.sign_record_list);
		listView.setEmptyView(findViewById(R.id.coach_empty));
		HttpUtils client = new HttpUtils();
		RequestParams params = new RequestParams();
		// A missing "id" extra is sent as 0.
		params.addQueryStringParameter("id", getIntent().getIntExtra("id", 0) + "");
		// The HTTP client may reuse a cached reply for this request for up to 500 milliseconds.
		client.configCurrentHttpCacheExpiry(500L);
		client.send(HttpMethod.GET, "http://api.example/AppCoach/getPersonalSignRecord/", params, new PersonalSignRecordCallback(this));
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
