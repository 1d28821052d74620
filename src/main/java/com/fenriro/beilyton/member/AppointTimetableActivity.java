/*
 * Lets a member see the courses for a chosen day and book or cancel them. onCreate loads today's
 * courses, and each calendar day tap reloads the list for that day. When an adapter row is chosen,
 * onItemSelected checks the course's subscribe status and sends a booking or cancellation POST.
 * The three requests share one endpoint base, and their replies go to AppointTimetableCallback,
 * AppointTimetableResponseHandler and AppointCancelCallback, which receive this activity. The
 * courses field is the list whose positions the item callback indexes, so it must hold the
 * displayed courses before a row is chosen.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.AppointCourseAdapter;
import com.fenriro.beilyton.adapter.ItemSelectListener;
import com.fenriro.beilyton.bean.AppointCourceResultBean;
import com.fenriro.beilyton.bean.AppointCourseBean;
import com.fenriro.beilyton.bean.CancelAppointmentPost;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.bean.SubmitAppointmentPost;
import com.fenriro.beilyton.utils.DateHelper;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.google.gson.Gson;
import com.tyczj.extendedcalendarview.ExtendedCalendarView;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.List;

import org.apache.http.entity.StringEntity;

public class AppointTimetableActivity extends Activity implements
		View.OnClickListener,ItemSelectListener,com.tyczj.extendedcalendarview.ExtendedCalendarView.OnDayClickListener {

	private ExtendedCalendarView calendarView;
	private LinearLayout backButton;
	Context context;
	AppointCourseAdapter adapter;
	ListView listView;
	AppointCourceResultBean result;
	List<AppointCourseBean> courses;
	NewBaseBean baseBean;
	String selectedDate;

	private void initViews() {
		calendarView = (ExtendedCalendarView) findViewById(R.id.my_calendar);
		backButton = (LinearLayout) findViewById(R.id.back_button);
		listView = (ListView) findViewById(R.id.course_list);
	}

	/**
	 * Sends a GET request with the day string, the stored employee id as memberId and the stored
	 * club id, all read from preferences through context.
	 */
	void loadCourses(String date) {
		com.lidroid.xutils.HttpUtils client = new com.lidroid.xutils.HttpUtils();
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		params.addQueryStringParameter("date", date);
		params.addQueryStringParameter("memberId", PrefsUtil.getEmployeeId(context) + "");
		LogUtil.log("-------------"+PrefsUtil.getEmployeeId(context)+"");
		params.addQueryStringParameter("clubId", PrefsUtil.getClubId(context) + "");
		// Cached replies for this client expire after 500 ms, so reloading a day soon after a
		// booking still fetches fresh data.
		client.configCurrentHttpCacheExpiry(500l);
		client.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET,
				"http://api.example/curriculumSubscribe", params,
				new AppointTimetableCallback(this));
	}

	private void setListeners() {
		backButton.setOnClickListener(this);
		calendarView.setOnDayClickListener(this);
	}

	/**
	 * Posts a JSON booking for the course at position, built from the course id and the member id.
	 */
	private void submitAppointment(int position) {
		com.lidroid.xutils.HttpUtils client = new com.lidroid.xutils.HttpUtils();
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		SubmitAppointmentPost post = new SubmitAppointmentPost();
		post.setCurriculumManagementId(courses.get(position).getId());
		post.setMemberId(PrefsUtil.getEmployeeId(context));
		// subscribeId is sent only when it is non-zero, so a course without one gets a body with
		// no subscribeId set by this code.
		if(courses.get(position).getSubscribeId()!=0)
			post.setSubscribeId(courses.get(position).getSubscribeId());
		String strSubmitAppointment = new Gson()
				.toJson(post);
		LogUtil.log("strSubmitAppointment:" + strSubmitAppointment);
		StringEntity stringEntity = null;
		try {
			stringEntity = new StringEntity(strSubmitAppointment, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The body is sent as JSON with UTF-8 encoding.
		stringEntity.setContentType("application/json");
		params.setBodyEntity(stringEntity);
		client.configCurrentHttpCacheExpiry(500l);
		client.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST,
				"http://api.example/curriculumSubscribe", params,
				new AppointTimetableResponseHandler(this));
	}
	/**
	 * Cancels the booking at position by posting its subscribe-member map id, not the course id,
	 * to the cancel endpoint.
	 */
	private void cancelAppointment(int position){
		com.lidroid.xutils.HttpUtils client = new com.lidroid.xutils.HttpUtils();
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		CancelAppointmentPost post = new CancelAppointmentPost();
		post.setId(courses.get(position).getSubscribeMemberMapId());
		String strCancelAppointment = new Gson()
				.toJson(post);
		LogUtil.log("strCancelAppointment:" + strCancelAppointment);
		StringEntity stringEntity = null;
		try {
			stringEntity = new StringEntity(strCancelAppointment, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		stringEntity.setContentType("application/json");
		params.setBodyEntity(stringEntity);
		client.configCurrentHttpCacheExpiry(500l);
		client.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST,
				"http://api.example/curriculumSubscribe/cancel",
				params,
				new AppointCancelCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// context must be set before loadCourses, which reads the member and club ids through it.
		context = this;
		setContentView(R.layout.activity_appointment_timetable);
		initViews();
		setListeners();
		// The first load uses the start of today in DateHelper's format.
		selectedDate = DateHelper.getTodayStartString();
		loadCourses(selectedDate);
	}

	@Override
	public void onItemSelected(int position) {
		AppointCourseBean currentCourse=courses.get(position);
		if(currentCourse!=null)
			switch(currentCourse.getSubscribeStatus()){
			case 0:
				submitAppointment(position);
				break;
			case 1:
				cancelAppointment(position);
				break;
			default:
				break;
			}
	}

	@Override
	public void onDayClicked(AdapterView<?> parent, View view, int position,
			long id, com.tyczj.extendedcalendarview.Day date) {
		// clear() resets every field, including the time fields, so the Calendar holds midnight of
		// the tapped day before formatDayStart formats it.
		Calendar cal = Calendar.getInstance();
        cal.clear();
        // Calendar.set counts months from 0, and the Day's month value is passed to it as is.
        cal.set(date.getYear(), date.getMonth(), date.getDay());
        // The tapped day becomes selectedDate and is loaded right away, which replaces the list
        // shown for the previous day.
        selectedDate=DateHelper.formatDayStart(cal.getTime());
		loadCourses(selectedDate);
		LogUtil.log(DateHelper.formatDayStart(cal.getTime()));
		calendarView.a(position);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button:
			finish();
			break;
		default:
			break;
		}
	}

}
