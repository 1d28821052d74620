/*
 * Shows a screen of extra front-desk entries. Tapping the attendance row or the message-center row
 * opens that screen on top of this one, while tapping the header, the footer or any other view
 * routed here closes this screen.
 */
package com.fenriro.beilyton;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Acts as the click listener for all four views wired in initViews, so onClick tells them apart by
 * view id.
 */
public class FrontDeskTitleMoreActivity extends Activity implements View.OnClickListener{

	private LinearLayout headerLayout;
	private LinearLayout footerLayout;
	private RelativeLayout attendanceItem;
	private RelativeLayout messageCenterItem;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_front_desk_more);
		initViews();
	}
	
	/**
	 * Each id must exist in activity_front_desk_more, because every lookup result is used at once
	 * and a missing view would throw here.
	 */
	private void initViews() {
		headerLayout = (LinearLayout) findViewById(R.id.header_layout);
		headerLayout.setOnClickListener(this);
		
		footerLayout = (LinearLayout) findViewById(R.id.footer_layout);
		footerLayout.setOnClickListener(this);
		
		attendanceItem = (RelativeLayout) findViewById(R.id.attendance_item_layout);
		attendanceItem.setOnClickListener(this);
		
		messageCenterItem = (RelativeLayout) findViewById(R.id.message_center_item_layout);
		messageCenterItem.setOnClickListener(this); 
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.attendance_item_layout:
			startActivity(new Intent(FrontDeskTitleMoreActivity.this,AttendanceActivity.class));
			break;
		case R.id.message_center_item_layout:
			startActivity(new Intent(FrontDeskTitleMoreActivity.this,MessageCenterActivity.class));
			break;
		// The header and the footer both land here, so either one works as a back control.
		default: 
			finish();
			break;
		}
	}

}
