/*
 * Lists the coach's private courses and opens the sign-in times of the one tapped. onCreate sets
 * up the list and sends one GET with the stored club and employee ids. CourseSignRecordCallback
 * then fills records and the adapter, and SignRecordItemClickListener reads records by position to
 * open CourseSignRecordDetailActivity.
 */
package com.fenriro.beilyton.coach;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.CourseSignRecordBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.List;

/**
 * 上课签到记录：教练的每个私教课程（会员、项目、剩余节数），点一项看它的签到时间。
 */
public class SignRecodActivity extends Activity implements View.OnClickListener {
	Context context;
	ListView listView;
	/**
	 * This stays null until the reply arrives. The list has no rows before then, so an item click
	 * cannot reach it early.
	 */
	List<CourseSignRecordBean.Success> records;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sign_recod);
		context = this;
		((TextView) findViewById(R.id.coach_title)).setText("签到记录");
		findViewById(R.id.coach_back).setOnClickListener(this);
		listView = (ListView) findViewById(R.id.sign_record_list);
		listView.setEmptyView(findViewById(R.id.coach_empty));
		listView.setOnItemClickListener(new SignRecordItemClickListener(this));
		HttpUtils client = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("clubId", PrefsUtil.getClubId(context) + "");
		params.addQueryStringParameter("employeeId", PrefsUtil.getEmployeeId(context) + "");
		// Uses the same 500 millisecond cache window as the detail screen.
		client.configCurrentHttpCacheExpiry(500L);
		client.send(HttpMethod.GET, "http://api.example/AppCoach/getCourseSignRecord/", params, new CourseSignRecordCallback(this));
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
