/*
 * Shows today's date, a ticking clock and the current address, and records check-in or check-out
 * for the saved employee and club. On create it starts the clock task, starts the location client
 * with AddressLocationListener, and asks the server for today's state. The check-in and check-out
 * buttons post to the same URL with type 1 or 2. Every request goes through send(), which opens
 * the loading dialog that the callbacks can close through dismissProgress; onDestroy stops the
 * clock and the location client.
 */
package com.fenriro.beilyton;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.fenriro.beilyton.bean.BaseBean;
import com.fenriro.beilyton.bean.CheckAttendanceBean;
import com.fenriro.beilyton.utils.DateHelper;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.view.LoadingDialog;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/** 考勤：时钟、当前位置，先签到再签退，完成后提示今日考勤完毕 */
public class AttendanceActivity extends Activity implements View.OnClickListener {

	Context context;
	BaseBean baseBean;
	CheckAttendanceBean attendanceBean;
	Button checkInButton;
	Button checkOutButton;
	TextView headerText;
	TextView locationText;
	LocationClient locationClient;

	private ClockTickTask clockTask;
	private LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.common_attendance);
		context = this;
		headerText = (TextView) findViewById(R.id.attendance_clock_text);
		locationText = (TextView) findViewById(R.id.attendance_location_text);
		checkInButton = (Button) findViewById(R.id.check_in_button);
		checkOutButton = (Button) findViewById(R.id.check_out_button);
		checkInButton.setOnClickListener(this);
		checkOutButton.setOnClickListener(this);
		findViewById(R.id.attendance_back).setOnClickListener(this);
		((TextView) findViewById(R.id.attendance_date_text)).setText(DateHelper.getTodayDate());
		clockTask = new ClockTickTask(this);
		// Run directly once so the clock shows at once rather than after its first delay;
		// onDestroy removes the task from headerText's queue.
		clockTask.run();
		locationClient = new LocationClient(getApplicationContext());
		locationClient.registerLocationListener(new AddressLocationListener(this));
		locationClient.start();
		send("http://server.example/appAttendance/checkAttendance", null, new CheckAttendanceCallback(this));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.check_in_button) {
			send("http://server.example/appAttendance/attendance", "1", new AttendanceActionCallback(this, 1));
		} else if (v.getId() == R.id.check_out_button) {
			send("http://server.example/appAttendance/attendance", "2", new AttendanceActionCallback(this, 2));
		} else {
			finish();
		}
	}

	/** type 1 签到，2 签退；null 查询今天的考勤状态 */
	private void send(String url, String type, com.lidroid.xutils.http.callback.RequestCallBack<String> callback) {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("employeeId", "" + PrefsUtil.getEmployeeId(context));
		params.addQueryStringParameter("clubId", "" + PrefsUtil.getClubId(context));
		// Only check-in and check-out carry type and address. The address is whatever locationText
		// shows at that moment, so if no location has arrived yet it is still the layout's text.
		if (type != null) {
			params.addQueryStringParameter("type", type);
			params.addQueryStringParameter("address", locationText.getText().toString());
		}
		// Each call creates a fresh dialog and overwrites the field, so dismissProgress closes
		// only the latest one.
		loadingDialog = LoadingDialog.create(context);
		loadingDialog.show();
		HttpUtils client = new HttpUtils();
		// Cache expiry 0 keeps the status query from being answered by an earlier cached reply,
		// such as one fetched before a check-in.
		client.configCurrentHttpCacheExpiry(0L);
		// A null type means the GET status query; types 1 and 2 are POSTed.
		client.send(type == null ? HttpMethod.GET : HttpMethod.POST, url, params, callback);
	}

	final void dismissProgress() {
		loadingDialog.dismiss();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		headerText.removeCallbacks(clockTask);
		locationClient.stop();
	}
}
