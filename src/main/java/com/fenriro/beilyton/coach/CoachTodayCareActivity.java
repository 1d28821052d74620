/*
 * Lists the members the signed-in coach should care for today and records a care visit for one of
 * them. onCreate wires the list, the letter index and the back button, then calls loadMembers. Its
 * TodayCareCallback fills summaryText, members, adapter and the letter list. addCareRecord posts a
 * care for one member and hands the reply to AddCareCallback. Both requests send the club and
 * employee ids read from PrefsUtil.
 */
package com.fenriro.beilyton.coach;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.CareMemberAdapter;
import com.fenriro.beilyton.bean.CoachTodayCareMemberBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.List;

/**
 * 教练今日待维护的会员，按拼音 A-Z 排列，右侧字母跳转；点会员确认维护。
 */
public class CoachTodayCareActivity extends Activity implements View.OnClickListener {
	Context context;
	ListView listView;
	ListView letterView;
	TextView summaryText;
	/**
	 * TodayCareCallback creates this adapter, so it stays null until the first successful load.
	 */
	CareMemberAdapter adapter;
	/**
	 * TodayCareCallback fills and sorts this list in place, and its order is the order shown in
	 * listView.
	 */
	List<CoachTodayCareMemberBean> members;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coach_toady_care);
		context = this;
		((TextView) findViewById(R.id.coach_title)).setText("今日维护");
		findViewById(R.id.coach_back).setOnClickListener(this);
		summaryText = (TextView) findViewById(R.id.coach_care_summary);
		listView = (ListView) findViewById(R.id.coach_care_list);
		// The empty view shows while no adapter is set or while the adapter has no rows.
		listView.setEmptyView(findViewById(R.id.coach_empty));
		listView.setOnItemClickListener(new CareMemberClickListener(this));
		letterView = (ListView) findViewById(R.id.coach_care_letters);
		letterView.setOnItemClickListener(new CareLetterClickListener(this));
		loadMembers();
	}

	final void loadMembers() {
		HttpUtils client = new HttpUtils();
		RequestParams params = new RequestParams();
		// The ids are turned into strings with + "" because query parameters are strings.
		params.addQueryStringParameter("clubId", PrefsUtil.getClubId(context) + "");
		params.addQueryStringParameter("employeeId", PrefsUtil.getEmployeeId(context) + "");
		// reloaded right after each care: never from the cache
		client.configCurrentHttpCacheExpiry(0L);
		client.send(HttpMethod.GET, "http://api.example/AppCoach/getTodayCareMember/", params, new TodayCareCallback(this));
	}

	final void addCareRecord(CoachTodayCareMemberBean member) {
		HttpUtils client = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("clubId", PrefsUtil.getClubId(context) + "");
		params.addQueryStringParameter("employeeId", PrefsUtil.getEmployeeId(context) + "");
		// Only the member's id is added here; the club and employee ids come from the stored
		// preferences, as in loadMembers.
		params.addQueryStringParameter("memberId", member.getId() + "");
		// Unlike loadMembers, this POST sets no cache expiry.
		client.send(HttpMethod.POST, "http://api.example/AppCoach/addCareRecord/", params, new AddCareCallback(this));
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
