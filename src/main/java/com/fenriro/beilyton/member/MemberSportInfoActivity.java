/*
 * Shows, and lets the user edit, the logged-in member's fitness profile. onCreate binds the views
 * and click handlers, then GETs the profile for the member id kept in PrefsUtil. A
 * SportInfoCallback is handed this activity, and showSportInfo paints sportInfo into the labels
 * once that field is set. Tapping height, weight, frequency or weekly goal starts a picker
 * activity for a result with request codes 1 to 4. onActivityResult updates only the label whose
 * request code and result code (101 to 104) both match. Edits change only the displayed text;
 * nothing in this class sends them to the server.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.SportInfoBean;
import com.fenriro.beilyton.utils.DateHelper;
import com.fenriro.beilyton.utils.PrefsUtil;

public class MemberSportInfoActivity extends Activity implements android.view.View.OnClickListener{
	private TextView genderView, birthdayView, heightView, weightView, 
		frequencyView, goalView;
	private LinearLayout backLayout, heightLayout, weightLayout, frequencyLayout, goalLayout;
	SportInfoBean sportInfo;
	Context context;
	/**
	 * This array is indexed by the exercise frequency value from the bean or from the picker
	 * result, so that value must lie in 0 to 3. For example, 2 shows "2-3次/每周".
	 */
	private String[] frequencyOptions = {"从不", "偶尔", "2-3次/每周", "每天"};
	
	private void initViews() {
		context = this;
		backLayout = (LinearLayout) this.findViewById(R.id.ll_left);
		genderView = (TextView) this.findViewById(2131493244);
		birthdayView = (TextView) this.findViewById(R.id.birthday);
		heightView = (TextView) this.findViewById(2131493247);
		weightView = (TextView) this.findViewById(2131493249);
		frequencyView = (TextView) this.findViewById(2131493251);
		goalView = (TextView) this.findViewById(2131493253);
		heightLayout = (LinearLayout) this.findViewById(R.id.ll_height);
		weightLayout = (LinearLayout) this.findViewById(R.id.ll_weight);
		frequencyLayout = (LinearLayout) this.findViewById(R.id.ll_frequency);
		goalLayout = (LinearLayout) this.findViewById(R.id.ll_weekgoal);
	}
	
	private void bindListeners() {
		backLayout.setOnClickListener(this);
		heightLayout.setOnClickListener(this);
		weightLayout.setOnClickListener(this);
		frequencyLayout.setOnClickListener(this);
		goalLayout.setOnClickListener(this);
	}
	
	private void requestSportInfo() {
		com.lidroid.xutils.HttpUtils httpclient = new com.lidroid.xutils.HttpUtils();	
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		params.addQueryStringParameter("memberId", PrefsUtil.getEmployeeId(context) + "");
		// A 10 ms cache expiry means a re-opened screen practically always fetches the profile
		// again.
		httpclient.configCurrentHttpCacheExpiry(10L);
		httpclient.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET,
				"http://api.gym.example/fitnessInformation", params, new SportInfoCallback(this));
	}
	
	/**
	 * sportInfo and its getSuccess() must be non-null before this runs. The method is
	 * package-private so a same-package class can invoke it after filling sportInfo.
	 */
	final void showSportInfo() {
		heightView.setText(sportInfo.getSuccess().getHeight() + "cm");
		weightView.setText(sportInfo.getSuccess().getWeight() + "kg");
		frequencyView.setText(frequencyOptions[sportInfo.getSuccess().getExerciseFrequencyWeekly()]);
		goalView.setText(sportInfo.getSuccess().getTargetCaloriesThisWeek() + "卡");
		
		// Only codes 1 and 2 are handled. Any other gender leaves the label as the layout set it.
		switch(sportInfo.getSuccess().getGender()) {
		case 1:
			genderView.setText("男");
			break;
		case 2:
			genderView.setText("女");
			break;
		}
		
		birthdayView.setText(DateHelper.formatDate(sportInfo.getSuccess().getBirthday()));
	}
	
	@Override 
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A back-pressed picker returns RESULT_CANCELED, which matches none of the result codes
		// 101 to 104, so no label changes.
		if (requestCode == 1 && resultCode == 101) {
			// If the picker omits the extra, the fallback 170 is shown as "170cm".
			int height = data.getIntExtra("height", 170);
			heightView.setText(height + "cm");
		} else if (requestCode == 2 && resultCode == 102) {
			int weight = data.getIntExtra("weight", 70);
			weightView.setText(weight + "kg");
		} else if (requestCode == 3 && resultCode == 103) {
			int frequency = data.getIntExtra("frequency", 1);
			// A missing extra falls back to index 1, which displays "偶尔".
			frequencyView.setText(frequencyOptions[frequency]);
		} else if (requestCode == 4 && resultCode == 104) {
			int weekGoal = data.getIntExtra("week_goal", 70);
			goalView.setText(weekGoal + "卡");
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_left:
			this.finish();
			break;
		case R.id.ll_height:
			Intent intentHeight = new Intent(MemberSportInfoActivity.this, SelectHeightActivity.class);
			intentHeight.putExtra("modify", true);
			// Request code 1 pairs with result code 101 in onActivityResult. Each picker below
			// follows the same n and 100+n pattern.
			startActivityForResult(intentHeight, 1);
			break;
		case R.id.ll_weight:
			Intent intentWeight = new Intent(MemberSportInfoActivity.this, SelectWeightActivity.class);
			intentWeight.putExtra("modify", true);
			startActivityForResult(intentWeight, 2);
			break;
		case R.id.ll_frequency:
			Intent intentFrequency = new Intent(MemberSportInfoActivity.this, SelectFrequencyActivity.class);
			intentFrequency.putExtra("modify", true);
			startActivityForResult(intentFrequency, 3);
			break;
		case R.id.ll_weekgoal:
			Intent intentWeekGoal = new Intent(MemberSportInfoActivity.this, SelectWeekGoalActivity.class);
			intentWeekGoal.putExtra("modify", true);
			startActivityForResult(intentWeekGoal, 4);
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Here the feature is requested before super.onCreate. That is also valid, since it still
		// comes before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_member_sport_info);
		
		initViews();
		bindListeners();
		requestSportInfo();
	}
}
