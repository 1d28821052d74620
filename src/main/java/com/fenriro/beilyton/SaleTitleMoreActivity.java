/*
 * Shows the sales user's "more" menu, where rows open customer, care, laundry, chart and message
 * screens and a badge counts unread notifications. initViews makes this activity the click
 * listener of every row and creates the NotificationDao, and onClick routes each tap by view id.
 * onResume recounts unread rows each time the screen returns, so the badge reflects what was read
 * in the message center.
 */
package com.fenriro.beilyton;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenriro.beilyton.bean.NotificationBean;
import com.fenriro.beilyton.dao.NotificationDao;
import com.fenriro.beilyton.sale.CareRecordActivity;
import com.fenriro.beilyton.sale.ChartsSaleMainTainActivity;
import com.fenriro.beilyton.sale.CustomerDevelopmentActivity;
import com.fenriro.beilyton.sale.CustomerRecycleBinActivity;
import com.fenriro.beilyton.sale.LaundryListRecordActivity;
import com.fenriro.beilyton.sale.SeeCustomerActivity;
import com.fenriro.beilyton.sale.TodayMainTain;

import java.util.List;

public class SaleTitleMoreActivity extends Activity implements View.OnClickListener{

	/**
	 * The settings and team rows have no case in onClick, so they fall to the default branch,
	 * which closes this screen.
	 */
	private LinearLayout teamEntry;
	private LinearLayout settingsEntry;

	private RelativeLayout chartsEntry;
	private RelativeLayout todayMainTainEntry;
	private RelativeLayout recycleBinEntry;
	private RelativeLayout careRecordEntry;
	private RelativeLayout attendanceEntry;
	private RelativeLayout developmentEntry;
	private RelativeLayout laundryEntry;
	private RelativeLayout seeCustomerEntry;
	private RelativeLayout messageEntry;

	private TextView unreadBadge;

	private NotificationDao notificationStore;

	private void initViews(){
		settingsEntry = (LinearLayout) findViewById(R.id.title_more_settings_layout);
		settingsEntry.setOnClickListener(this);

		teamEntry = (LinearLayout) findViewById(R.id.title_more_team_layout);
		teamEntry.setOnClickListener(this);

		// The charts row uses the title_more_pending id, and onClick maps that id to the charts
		// screen.
		chartsEntry = (RelativeLayout) findViewById(R.id.title_more_pending);
		chartsEntry.setOnClickListener(this);

		todayMainTainEntry = (RelativeLayout) findViewById(R.id.title_more_today_maintain);
		todayMainTainEntry.setOnClickListener(this);

		recycleBinEntry = (RelativeLayout) findViewById(R.id.title_more_recycle_bin);
		recycleBinEntry.setOnClickListener(this);

		// Care records sit under the title_more_maintain id, and onClick opens CareRecordActivity
		// for it.
		careRecordEntry = (RelativeLayout) findViewById(R.id.title_more_maintain);
		careRecordEntry.setOnClickListener(this);

		attendanceEntry = (RelativeLayout) findViewById(R.id.title_more_attendance);
		attendanceEntry.setOnClickListener(this);

		developmentEntry = (RelativeLayout) findViewById(R.id.title_more_development);
		developmentEntry.setOnClickListener(this);

		laundryEntry = (RelativeLayout) findViewById(R.id.title_more_laundry_records);
		laundryEntry.setOnClickListener(this);

		seeCustomerEntry = (RelativeLayout) findViewById(R.id.title_more_see_customer);
		seeCustomerEntry.setOnClickListener(this);

		messageEntry = (RelativeLayout) findViewById(R.id.title_more_message);
		messageEntry.setOnClickListener(this);
		unreadBadge = (TextView) findViewById(R.id.title_message_unread_badge);
		notificationStore = new NotificationDao(this);
	}

	/**
	 * The badge shows the unread list size, so 5 unread gives "5". Zero hides it with INVISIBLE so
	 * the row layout does not shift.
	 */
	public void refreshBadge(){
		List<NotificationBean> unreadNotifications = notificationStore.getUnreadNotifications();
		int badgeCount = 0;
		int unreadCount = unreadNotifications.size();
		badgeCount += unreadCount;

		if(badgeCount > 0){
			unreadBadge.setVisibility(View.VISIBLE);
			unreadBadge.setText(""+badgeCount);
		} else{
			unreadBadge.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch(v.getId()){
		case R.id.title_more_pending:
			intent = new Intent(SaleTitleMoreActivity.this, ChartsSaleMainTainActivity.class);
			startActivity(intent);
			break;
		case R.id.title_more_development:
			intent = new Intent(SaleTitleMoreActivity.this, CustomerDevelopmentActivity.class);
			startActivity(intent);
			break;
		case R.id.title_more_attendance:
			intent = new Intent(SaleTitleMoreActivity.this, AttendanceActivity.class);
			startActivity(intent);
			break;
		case R.id.title_more_message:
			intent = new Intent(SaleTitleMoreActivity.this, MessageCenterActivity.class);
			startActivity(intent);
			break;
		case R.id.title_more_laundry_records:
			intent = new Intent(SaleTitleMoreActivity.this, LaundryListRecordActivity.class);
			startActivity(intent);
			break;
		case R.id.title_more_maintain:
			intent = new Intent(SaleTitleMoreActivity.this, CareRecordActivity.class);
			startActivity(intent);
			break;
		case R.id.title_more_today_maintain:
			intent = new Intent(SaleTitleMoreActivity.this, TodayMainTain.class);
			startActivity(intent);
			break;
		case R.id.title_more_recycle_bin:
			intent = new Intent(SaleTitleMoreActivity.this, CustomerRecycleBinActivity.class);
			startActivity(intent);
			break;
		case R.id.title_more_see_customer:
			intent = new Intent(SaleTitleMoreActivity.this, SeeCustomerActivity.class);
			startActivity(intent);
			break;
		// Reached by any registered view without its own case, namely the settings and team rows.
		default:
			this.finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_title_more_sale_layout);

		// Must run after setContentView so that the lookups find this layout's views.
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Recounts on every return to the screen, not only when it is first created.
		refreshBadge();
	}

}
