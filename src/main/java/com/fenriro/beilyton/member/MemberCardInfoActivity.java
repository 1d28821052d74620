/*
 * Shows the logged-in member's card details read from PrefsUtil preferences: name, card number,
 * card type name, and start and end dates formatted by DateHelper. Nothing is fetched from the
 * network. Values are read once in onCreate, so later changes to preferences appear only when the
 * screen is created again. Back finishes the activity.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.utils.DateHelper;
import com.fenriro.beilyton.utils.PrefsUtil;

public class MemberCardInfoActivity extends Activity implements OnClickListener {
	
	private TextView nameView,cardNoView,phoneView,startDateView,endDateView;
	private Context context;
	private LinearLayout backLayout;
	private String name,phone,cardNo;
	private int  level;
	private long startTime,endTime;
	private void initViews(){
		context=this;
		nameView=(TextView)findViewById(R.id.txt_member_card_name);
		cardNoView=(TextView)findViewById(R.id.txt_member_card_no);
		phoneView=(TextView)findViewById(R.id.txt_member_card_phone);
		startDateView=(TextView)findViewById(R.id.txt_member_card_start_date);
		endDateView=(TextView)findViewById(R.id.txt_member_card_end_date);
		backLayout=(LinearLayout)findViewById(R.id.clue_info_back_option);
	}
	
	private void populateViews(){
		name=PrefsUtil.getMemberRealName(context);
		nameView.setText(name);
		level=PrefsUtil.getMemberCardType(context);
		startTime=PrefsUtil.getMemberCardBegin(context);
		endTime=PrefsUtil.getMemberCardEnd(context);
		cardNo=PrefsUtil.getMemberCardNum(context);
		cardNoView.setText(cardNo);
		// The view named for a phone number shows the card type name read from preferences.
		phone=PrefsUtil.getMemberCardTypeName(context);
		phoneView.setText(phone);
		// Start and end are stored as long times, and DateHelper.formatDate turns each into
		// display text.
		startDateView.setText(DateHelper.formatDate(startTime));
		endDateView.setText(DateHelper.formatDate(endTime));
	}
	
	private void bindListeners(){
		backLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.clue_info_back_option:
			finish();
			break;
		}
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_member_card_info);
		initViews();
		// populateViews must follow initViews because it writes into the views found there;
		// binding the listener last does not depend on it.
		populateViews();
		bindListeners();
	}
}
