/*
 * Shows the content and time of one club notice passed as intent extras. Both the back bar and the
 * bottom button simply close the screen.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;

public class ClubNoticesActivity extends Activity implements OnClickListener {

	private TextView contentView, timeView;
	private LinearLayout  closeButton;
	private LinearLayout backLayout;
	private void initViews(){
		contentView = (TextView)findViewById(R.id.txt_my_club_notices_detail_content);
		timeView = (TextView)findViewById(R.id.txt_my_club_notices_detail_time);
		closeButton = (LinearLayout)findViewById(R.id.linear_my_club_notices_detail_bottom_button);
		backLayout = (LinearLayout)findViewById(R.id.clue_info_back_option);
	}
	
	/**
	 * Binds listeners and fills text in one step, so initViews must run first. The content gets a
	 * fixed leading indent of two full-width spaces; the time is shown exactly as received.
	 */
	private void populateViews(){
		
		backLayout.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		
		Bundle extras=getIntent().getExtras();
		contentView.setText("　　"+extras.getString("content"));
		timeView.setText(extras.getString("time"));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_club_notices_detail);
		initViews();
		populateViews();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.clue_info_back_option:
			finish();
			break;
		case R.id.linear_my_club_notices_detail_bottom_button:
			finish();
			break;
		}
	}
}
