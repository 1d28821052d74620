/*
 * Runs a calorie PK between the member and a challenger. initData reads challenger_id and my_id
 * from the extras and GETs both members' data. A ParticipantCallback2 is handed this activity, and
 * bindData reads pkList, where index 0 is the member and index 1 the rival. bindData fills the two
 * profile columns and starts two progress threads, each given this activity; two Handler fields
 * are built from it as well. showResultDialog shows the outcome and then reportResult posts it.
 * resultShown limits that pair to the first call.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.NewChallengeBean;
import com.fenriro.beilyton.bean.NewChallengeBean.Success;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.view.CircleImageView;

import java.util.List;

public class PK_Details extends Activity implements View.OnClickListener{
	Context context;
	private LinearLayout rankLayout;
	private CircleImageView rivalAvatarView, avatarView;
	TextView nameTitleView;
	private TextView nameView, genderView, ageView, rivalNameView, rivalGenderView, 
		rivalAgeView;
	TextView scoreView;
	ProgressBar myProgressBar, rivalProgressBar;
	float myCalories;
	float rivalCalories;
	private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
	List<Success> pkList;
	NewChallengeBean pkBean;
	private String myName, rivalName;
	private int myId, myAge, rivalAge, myGender, rivalGender, challengerId;
	float calorieDiff;
	
	/**
	 * showResultDialog uses dialog_next for 0 and dialog_plus for any other value, so 1 and 2 get
	 * the same background.
	 */
	int resultWin = 0, resultLose = 1, resultTie = 2;
	/**
	 * This flag is false until the first result dialog is built.
	 */
	private boolean resultShown;
	
	private void requestPkDetail() {
		com.lidroid.xutils.HttpUtils httpclient = new com.lidroid.xutils.HttpUtils();
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		// personId carries the challenger and memberId the member; reportResult sends the same
		// pair.
		params.addQueryStringParameter("personId", challengerId + "");
		params.addQueryStringParameter("memberId", myId + "");
		
		// After the string prefix, the two ints are concatenated with no separator. For example,
		// 12 and 7 log "----------->127".
		LogUtil.log("----------->" + challengerId + myId);
		
		httpclient.configCurrentHttpCacheExpiry(500L);
		httpclient.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET, "http://api.gym.example/appMember/pk", params, new ParticipantCallback2(this));
	}
	
	Handler animHandler = new SelfProgressHandler(this);
	
	Handler resultHandler = new OtherProgressHandler(this);
	
	final void showResultDialog(int result) {
		// with equal calories both bars end together and each would show the draw
		if (resultShown) {
			return;
		}
		// The flag is set before any dialog work, so a repeat call returns early even if building
		// this dialog fails.
		resultShown = true;
		final Dialog dialog = new Dialog(PK_Details.this, R.style.MyDialog);
		
		View view = View.inflate(PK_Details.this, R.layout.dialog_challenge_result, null);
		
		RelativeLayout dialogLayout = (RelativeLayout) view.findViewById(R.id.rl_dialog);
		
		if (result == 0) {
			dialogLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_next));
		} else if (result == 1){
			dialogLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_plus));
		} else {
			dialogLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_plus));
		}
			
		dialog.setContentView(view,  new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		
		CircleImageView avatar = (CircleImageView) view.findViewById(2131493465);
		TextView forwardText = (TextView) view.findViewById(R.id.forward);
		Button confirmBtn = (Button) view.findViewById(R.id.confirm);
		
		forwardText.setOnClickListener(new WeekRankClickListener(PK_Details.this, dialog));
		confirmBtn.setOnClickListener(new MemberPkClickListener(PK_Details.this, dialog));
		
		Window win = dialog.getWindow();

		LayoutParams params = win.getAttributes();
		win.setGravity(Gravity.CENTER);
		params.alpha = 0.8f;
		win.setAttributes(params);
		
		// Taps outside the dialog cannot dismiss it. A back press cancels it and goes to
		// PkResultCancelListener.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnCancelListener(new PkResultCancelListener(PK_Details.this));
		
		dialog.show();
		
		// The server is sent the same code that chose the background, and only once per activity
		// because of resultShown.
		reportResult(result);
	}
	
	final void bindData() {
		// pkList must hold at least two entries: index 0 is the member and index 1 is the rival.
		myName = pkList.get(0).getmRealName();
		myAge = pkList.get(0).getmAge();
		myGender = pkList.get(0).getmGender();
		myCalories = pkList.get(0).getTotalcalories();
		
		rivalName = pkList.get(1).getmRealName();
		rivalAge = pkList.get(1).getmAge();
		rivalGender = pkList.get(1).getmGender();
		rivalCalories = pkList.get(1).getTotalcalories();
		
		// The difference is positive when the rival burned more. For example, rival 300 and member
		// 250 give 50.
		calorieDiff = rivalCalories - myCalories;
		
		nameView.setText(myName);
		
		// Any gender other than 1, including 0 or missing data, is shown as "女".
		if (myGender == 1) {
			genderView.setText("男");
		} else {
			genderView.setText("女");
		}
		
		ageView.setText(myAge + "");
		
		LogUtil.log("--------------->" + myName + "---" + myGender
				+ "---" + myAge + "---" + myCalories);
		
		rivalNameView.setText(rivalName);
		
		if (rivalGender == 1) {
			rivalGenderView.setText("男");
		} else {
			rivalGenderView.setText("女");
		}
		
		rivalAgeView.setText(rivalAge + "");
		
		LogUtil.log("--------------->" + rivalName + "---" + rivalGender
				+ "---" + rivalAge + "---" + rivalCalories);
		
		// An avatar is loaded only when its relative path is non-empty. The path is appended to a
		// fixed image host.
		if (!TextUtils.isEmpty(pkList.get(0).getmImageUrl())) {
			imageLoader.displayImage("http://cdn.gym.example/" + pkList.get(0).getmImageUrl(), avatarView);
		}
		
		if (!TextUtils.isEmpty(pkList.get(1).getmImageUrl())) {
			imageLoader.displayImage("http://cdn.gym.example/" + pkList.get(1).getmImageUrl(), rivalAvatarView);
		}
		
		// The animation starts last, after both calorie values and calorieDiff have been set.
		startProgressAnimation();
	}
	
	private void reportResult(int result) {
		com.lidroid.xutils.HttpUtils httpclient = new com.lidroid.xutils.HttpUtils();
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		params.addQueryStringParameter("personId", challengerId + "");
		params.addQueryStringParameter("memberId", myId + "");
		params.addQueryStringParameter("result", result + "");
		
		LogUtil.log("----------->" + challengerId + myId);
		
		httpclient.configCurrentHttpCacheExpiry(500L);
		httpclient.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET, "http://api.gym.example/pkrecord/pkResult", params, new ChallengeCallback2(this));
	}
	
	private void initData() {
		rankLayout.setOnClickListener(this);
		Bundle bundle = getIntent().getExtras();
		// getInt returns 0 for a missing key, so both ids must be supplied by the launcher, as
		// Member_PK does.
		challengerId = bundle.getInt("challenger_id");
		myId = bundle.getInt("my_id");
		
		LogUtil.log("**********----->" + bundle.getInt("challenger_id") + "----->" + bundle.getInt("my_id"));
		requestPkDetail();
	}
	
	private void startProgressAnimation() {
		// Both bars share the same 0 to 2500 scale, so their lengths can be compared directly.
		myProgressBar.setMax(2500);
		rivalProgressBar.setMax(2500);
		
		new SelfProgressThread(this).start();
		new OtherProgressThread(this).start();
	}
	
	private void initViews() {
		context = this;
		imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
		imageLoader.init(com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(context));
		
		myProgressBar = (ProgressBar) findViewById(R.id.myProgressBar);
		rivalProgressBar = (ProgressBar) findViewById(R.id.rivalProgressBar);
		rankLayout = (LinearLayout) findViewById(R.id.ll_rank);
		
		scoreView = (TextView) findViewById(R.id.score);
		rivalAvatarView = (CircleImageView) findViewById(R.id.rival_avatar);
		
		nameTitleView = (TextView) findViewById(R.id.name_title);
		nameView = (TextView) findViewById(2131493275);
		genderView = (TextView) findViewById(2131493276);
		ageView = (TextView) findViewById(2131493277);
		
		avatarView = (CircleImageView) findViewById(2131493280);
		rivalNameView = (TextView) findViewById(R.id.rival_name);
		rivalGenderView = (TextView) findViewById(2131493244);
		rivalAgeView = (TextView) findViewById(R.id.rival_age);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call comes after super.onCreate but before setContentView, as Android requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_member_pk_details);
		
		initViews();
		initData();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_rank:
			startActivity(new Intent (this, WeekRankActivity.class));
			
			// Finishing after starting the rank screen means pressing back there skips this PK
			// page.
			finish();
			break;
		}
		
	}
}
