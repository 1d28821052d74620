/*
 * Shows the member's questionnaire score, fetched by memberId with a GET handled by
 * HealthScoreCallback, which receives this activity. The score field and the score and level text
 * views are package-private, so same-package classes can fill them. Retake opens
 * HealthQuestionaryActivity and finishes this screen, so back from the questionnaire does not
 * return here.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.HealthScrore;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.pnikosis.materialishprogress.ProgressWheel;

public class HealthQuestionaryResultActivity extends Activity implements OnClickListener {

	Context context;
	private LinearLayout backLayout;
	Button retakeButton;
	ProgressWheel progressWheel;
	TextView scoreView,levelView;
	HealthScrore score;
	
	private void initViews(){
		
		context=this;
		backLayout = (LinearLayout) findViewById(R.id.clue_info_back_option);
		retakeButton = (Button)findViewById(R.id.btn_health_questionnaire_my_option);
		progressWheel = (ProgressWheel)findViewById(R.id.tab_progress_wifi);
		// The wheel is set to a fixed progress of 0.7 at startup, whatever score is later fetched.
		progressWheel.setProgress(0.7f);
		scoreView = (TextView)findViewById(R.id.txt_chart_percent);
		levelView= (TextView)findViewById(R.id.txt_chart_percent_2);
	}
	
	private void bindListeners(){
		
		backLayout.setOnClickListener(this);
		retakeButton.setOnClickListener(this);
	}
	
	private void loadScore(){
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		// The stored employee id is sent as the memberId query parameter; for example, 42 is sent
		// as memberId=42.
		params.addQueryStringParameter("memberId", ""+PrefsUtil.getEmployeeId(context));
		// Limits how long this GET response can be served from the xUtils cache to 500 ms, so a
		// later visit fetches a fresh score.
		http.configCurrentHttpCacheExpiry(500L);
		http.send(HttpMethod.GET,"http://api.fitclub.example/fitnessQuestion/score",params,new HealthScoreCallback(this));
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_health_questionnaire_result);
		initViews();
		bindListeners();
		loadScore();
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_health_questionnaire_my_option:
			startActivity(new Intent(this,HealthQuestionaryActivity.class));
			finish();
			break;
		case R.id.clue_info_back_option:
			finish();
			break;
		}
		
	}

}
