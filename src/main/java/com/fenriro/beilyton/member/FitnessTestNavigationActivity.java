/*
 * Menu screen for the fitness tests. One button opens HealthQuestionaryResultActivity and the
 * other opens BodyTestActivity, each started on top of this screen, which stays open so pressing
 * back returns here. The back bar finishes it.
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

import com.fenriro.beilyton.R;

public class FitnessTestNavigationActivity extends Activity implements OnClickListener {


	private Context context;
	private Button questionnaireButton, bodyTestButton;
	
	private void initViews(){
		context=this;
		
		backLayout = (LinearLayout) findViewById(R.id.clue_info_back_option);
		questionnaireButton=(Button)findViewById(R.id.btn_fitness_test_questionaire);
		bodyTestButton=(Button)findViewById(R.id.btn_fitness_test_body);
	}
	/**
	 * The field is declared after initViews but assigned inside it; field order in a class does
	 * not affect this.
	 */
	private LinearLayout backLayout;
	
	private void bindListeners(){
		
		backLayout.setOnClickListener(this);
		questionnaireButton.setOnClickListener(this);
		bodyTestButton.setOnClickListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fitness_test_navigation);
		initViews();
		bindListeners();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.clue_info_back_option:
			finish();
			break;
		case R.id.btn_fitness_test_questionaire:
			// Opens the result screen first rather than the questionnaire; that screen's retake
			// button then opens HealthQuestionaryActivity.
			startActivity(new Intent(this,HealthQuestionaryResultActivity.class));
			break;
		case R.id.btn_fitness_test_body:
			startActivity(new Intent(this,BodyTestActivity.class));
			break;
		}
		
	}

}
