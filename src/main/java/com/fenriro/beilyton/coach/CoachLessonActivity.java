/*
 * Screen that loads this week's private lessons once in onCreate and leaves the display to
 * CoachLessonCallback, which stores the weeks and sets the grouped list's adapter. It sets no
 * empty view and no item listener, so the rows only display data.
 */
package com.fenriro.beilyton.coach;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.CoachLessonWeekBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.List;

import moudle.view.PinnedHeaderListView;

/**
 * 教练本周私教课表：按星期分组。
 */
public class CoachLessonActivity extends Activity implements View.OnClickListener {
	Context context;
	PinnedHeaderListView listView;
	/**
	 * Filled by CoachLessonCallback and null before the reply.
	 */
	List<CoachLessonWeekBean> weeks;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coach_lesson);
		context = this;
		((TextView) findViewById(R.id.coach_title)).setText("私教课表");
		findViewById(R.id.coach_back).setOnClickListener(this);
		listView = (PinnedHeaderListView) findViewById(R.id.coach_lesson_list);
		HttpUtils client = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("clubId", PrefsUtil.getClubId(context) + "");
		params.addQueryStringParameter("employeeId", PrefsUtil.getEmployeeId(context) + "");
		client.configCurrentHttpCacheExpiry(500L);
		// This request is sent only once, so the timetable does not refresh until the screen is
		// created again.
		client.send(HttpMethod.GET, "http://api.example/AppCoach/getPrivateCourse/", params, new CoachLessonCallback(this));
	}

	@Override
	public void onClick(View v) {
		// The back view is the only click source registered here.
		finish();
	}
}
