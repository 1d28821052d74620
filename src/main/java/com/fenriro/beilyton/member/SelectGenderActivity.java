/*
 * Registration step where the member taps a male or female image, then continues to the birthday
 * step. gender starts at -1, meaning no choice. selectGender swaps the two images to show which
 * one is pressed and records 0 or 1. The Next button refuses to continue while gender is -1;
 * otherwise it stores gender+1 on MyApplication through setUnreadCount and starts
 * SelectBirthdayActivity.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.utils.ToastUtils;

public class SelectGenderActivity extends Activity implements View.OnClickListener {
	private LinearLayout backLayout;
	private Button nextButton;
	private ImageView maleImage;
	private ImageView femaleImage;
	/**
	 * -1 means nothing chosen, 0 the male image and 1 the female image.
	 */
	private int gender = -1;
	private Context context;
	private MyApplication app;
	private void initViews(){
		context = this;
		app = (MyApplication) getApplication();
		backLayout = (LinearLayout)findViewById(R.id.ll_abstract_back);
		nextButton = (Button)this.findViewById(R.id.button_next_step);
		maleImage = (ImageView)findViewById(R.id.iv_select_gender_male);
		femaleImage = (ImageView)findViewById(R.id.iv_select_gender_female);
		
	}
	/**
	 * Each case sets both images, so after a choice exactly one shows its pressed drawable, and
	 * after -1 neither does; any other value leaves the images and gender unchanged.
	 */
	private void selectGender(int clickedGender){
		switch (clickedGender) {
		case -1:
			maleImage.setImageResource(R.drawable.male_up);
	    	femaleImage.setImageResource(R.drawable.female_up);
	    	gender = -1;
			break;
		case 0:
	    	maleImage.setImageResource(R.drawable.male_down);
	    	femaleImage.setImageResource(R.drawable.female_up);
	    	gender = 0;
			break;
		case 1:
	    	maleImage.setImageResource(R.drawable.male_up);
	    	femaleImage.setImageResource(R.drawable.female_down);
	    	gender = 1;
			break;
		default:
			break;
		}
	}
	
	private void bindListeners(){
		backLayout.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		maleImage.setOnClickListener(this);
		femaleImage.setOnClickListener(this);
	}

	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ll_abstract_back:
				finish();
				break;
			case R.id.button_next_step:
				// A toast asks for a choice while gender is still -1, and the screen stays put.
				if(gender==-1)
					ToastUtils.showToast(context, "请选择性别");
				else{
					// The stored value is shifted by one, so the male choice is stored as 1 and
					// the female as 2.
					app.setUnreadCount(gender+1);
					app.registerActivity(this);
					Intent intent = new Intent(this, SelectBirthdayActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.iv_select_gender_male:
				selectGender(0);
				break;
			case R.id.iv_select_gender_female:
				selectGender(1);
				break;
			default:
				break;
		}

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_gender);
		initViews();
		bindListeners();

	}
	

}
