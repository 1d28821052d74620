/*
 * Shows the manager's "more" menu, where most rows open a record, maintenance, ranking or message
 * screen and a badge shows how many notifications are unread. onCreate inflates the layout and
 * makes this activity the click listener of every row, and onClick routes each tap by view id.
 * onResume recounts unread notifications from NotificationDao every time the screen comes back, so
 * the badge reflects items read in the message center.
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
import com.fenriro.beilyton.manager.ClubCoachSaleRecordActivity;
import com.fenriro.beilyton.manager.ClubSaleSaleRecordActivity;
import com.fenriro.beilyton.manager.CoachMaintainRecordActivity;
import com.fenriro.beilyton.manager.ManageTourFieldRecordActivity;
import com.fenriro.beilyton.manager.ManagerLaundryListRecordActivity;
import com.fenriro.beilyton.manager.ManagerMaintainActivity;
import com.fenriro.beilyton.manager.RankingActivity;
import com.fenriro.beilyton.utils.ToastUtils;

import java.util.List;

public class ManagerTitleMoreActivity extends Activity implements View.OnClickListener{

	/**
	 * The settings and team rows are registered for clicks but have no case in onClick, so tapping
	 * them reaches the default branch and closes this screen.
	 */
	private LinearLayout teamEntry;
	private LinearLayout settingsEntry;

	private RelativeLayout pendingEntry;
	private RelativeLayout attendanceEntry;
	private RelativeLayout tourFieldEntry;
	private RelativeLayout maintainEntry;
	private RelativeLayout coachMaintainEntry;
	private RelativeLayout clubSaleEntry;
	private RelativeLayout clubCoachSaleEntry;
	private RelativeLayout laundryEntry;
	private RelativeLayout rankingEntry;
	private RelativeLayout messageEntry;

	private TextView unreadBadge;

	/**
	 * Created in initViews and read by refreshBadge, so initViews must run before the first
	 * onResume.
	 */
	private NotificationDao notificationStore;

	private void initViews(){
		settingsEntry = (LinearLayout) findViewById(R.id.title_more_settings_layout);
		settingsEntry.setOnClickListener(this);

		teamEntry = (LinearLayout) findViewById(R.id.title_more_team_layout);
		teamEntry.setOnClickListener(this);

		pendingEntry = (RelativeLayout) findViewById(R.id.title_more_pending);
		pendingEntry.setOnClickListener(this);

		attendanceEntry = (RelativeLayout) findViewById(R.id.title_more_attendance);
		attendanceEntry.setOnClickListener(this);

		tourFieldEntry = (RelativeLayout) findViewById(R.id.title_more_tour_field);
		tourFieldEntry.setOnClickListener(this);

		maintainEntry = (RelativeLayout) findViewById(R.id.title_more_maintain);
		maintainEntry.setOnClickListener(this);

		coachMaintainEntry = (RelativeLayout) findViewById(R.id.title_more_coach_maintain);
		coachMaintainEntry.setOnClickListener(this);

		clubSaleEntry = (RelativeLayout) findViewById(R.id.title_more_club_sale);
		clubSaleEntry.setOnClickListener(this);

		clubCoachSaleEntry = (RelativeLayout) findViewById(R.id.title_more_club_coach_sale);
		clubCoachSaleEntry.setOnClickListener(this);

		laundryEntry = (RelativeLayout) findViewById(R.id.title_more_laundry);
		laundryEntry.setOnClickListener(this);

		rankingEntry = (RelativeLayout) findViewById(R.id.title_more_ranking);
		rankingEntry.setOnClickListener(this);

		messageEntry = (RelativeLayout) findViewById(R.id.title_more_message);
		messageEntry.setOnClickListener(this);
		unreadBadge = (TextView) findViewById(R.id.title_message_unread_badge);

		notificationStore = new NotificationDao(this);
	}

	/**
	 * The badge equals the size of the unread list, so 3 unread rows show "3". Zero hides it with
	 * INVISIBLE, which keeps its layout space so the row does not shift.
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
		// This row only shows a toast and opens no screen.
		case R.id.title_more_pending:
			ToastUtils.showToast(this, "待定");
			break;
		case R.id.title_more_attendance:
			intent = new Intent(ManagerTitleMoreActivity.this, AttendanceActivity.class);
			startActivity(intent);
			break;
		case R.id.title_more_message:
			intent = new Intent(ManagerTitleMoreActivity.this, MessageCenterActivity.class);
			startActivity(intent);
			break;
		case R.id.title_more_tour_field://记录
			intent = new Intent(ManagerTitleMoreActivity.this, ManageTourFieldRecordActivity.class);
			startActivity(intent);
			break;
		case R.id.title_more_maintain:
			intent = new Intent(ManagerTitleMoreActivity.this, ManagerMaintainActivity.class);
			startActivity(intent);
			break;
		case R.id.title_more_coach_maintain:
			intent = new Intent(ManagerTitleMoreActivity.this, CoachMaintainRecordActivity.class);
			startActivity(intent);
			break;
		case R.id.title_more_club_sale:
			intent = new Intent(ManagerTitleMoreActivity.this, ClubSaleSaleRecordActivity.class);
			startActivity(intent);
			break;
		case R.id.title_more_club_coach_sale:
			intent = new Intent(ManagerTitleMoreActivity.this, ClubCoachSaleRecordActivity.class);
			startActivity(intent);
			break;
		case R.id.title_more_laundry://记录
			intent = new Intent(ManagerTitleMoreActivity.this, ManagerLaundryListRecordActivity.class);
			startActivity(intent);
			break;
		case R.id.title_more_ranking:
			intent = new Intent(ManagerTitleMoreActivity.this, RankingActivity.class);
			startActivity(intent);
			break;
		// Any registered view without its own case ends up here, which means the settings and team
		// rows.
		default:
			this.finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_title_more_manager_layout);

		// Must follow setContentView, since every findViewById in initViews searches that layout.
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on first show and on every return, for example after the message center has marked
		// items read.
		refreshBadge();
	}

}
