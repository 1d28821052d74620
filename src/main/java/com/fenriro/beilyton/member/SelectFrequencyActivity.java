/*
 * Lets the member pick how often they exercise each week from four labelled options, then either
 * continues registration or saves the choice. onCreate reads the modify extra before initViews; it
 * sets the button label and decides what a click does. During registration, the chosen index is
 * stored on MyApplication through setUserType and SelectWeekGoalActivity starts. When modifying,
 * submitInfo posts the value as JSON to the fitness information endpoint, and
 * FrequencySubmitCallback, given this activity, handles the reply.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.bean.PersonInfo;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;

import net.simonvt.numberpicker.NumberPicker;

import org.apache.http.entity.StringEntity;

/**
 * 获取用户每周的训练计划
 * 
 * 
 */
public class SelectFrequencyActivity extends Activity implements
		View.OnClickListener {
	private NumberPicker frequencyPicker;
	private LinearLayout backLayout;
	private Button nextButton;
	/**
	 * Entries 0 to 3 are the labels shown for picker values 0 to 3, so the array length has to
	 * match the picker range.
	 */
	private String[] frequencyOptions = new String[]{"从不","偶尔","2-3次/每周","每天"};
	private MyApplication app;
	Context context;
	NewBaseBean response;
	int frequency;
	private  boolean modify;

	private void initViews() {
		context = this;
		app = (MyApplication) getApplication();

		frequencyPicker = (NumberPicker) findViewById(R.id.np_select_frequency);
		frequencyPicker.setMaxValue(3);
		frequencyPicker.setMinValue(0);
		// Preselects index 1, the second label.
		frequencyPicker.setValue(1);
		frequencyPicker.setDisplayedValues(frequencyOptions);
		frequencyPicker.setFocusable(true);
		frequencyPicker.setFocusableInTouchMode(true);

		backLayout = (LinearLayout) findViewById(R.id.ll_abstract_back);
		nextButton = (Button) this.findViewById(R.id.button_next_step);
		if (modify) {
			nextButton.setText("确定");
		} else {
			nextButton.setText("下一步");
		}
	}

	private void bindListeners() {
		backLayout.setOnClickListener(this);
		nextButton.setOnClickListener(this);

	}
	/**
	 * 提交用户体能信息
	 */
	private void submitInfo(){
		// The value is read again here so that the posted frequency is the picker's current index.
		frequency = frequencyPicker.getValue();
		com.lidroid.xutils.HttpUtils client = new com.lidroid.xutils.HttpUtils();
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		PersonInfo pInfo = new PersonInfo();
		
		// Only the frequency, club id and member id are filled in on the bean.
		pInfo.setExerciseFrequencyWeekly(frequency);
	
		pInfo.setClubId(PrefsUtil.getClubId(context));
		pInfo.setMemberId(PrefsUtil.getEmployeeId(context));			
		
		Gson gson = new Gson();
		String strPersonInfo = gson.toJson(pInfo);		
		LogUtil.log("strPersonInfo:" + strPersonInfo);
		
		StringEntity reqEntity;			
		try {
			// The JSON is wrapped as a UTF-8 body and marked application/json before it is
			// attached to the request.
			reqEntity = new StringEntity(strPersonInfo, "UTF-8");
		} catch (Exception e) {
			reqEntity = null;
			e.printStackTrace();
		}
		reqEntity.setContentType("application/json");
		
		params.setBodyEntity(reqEntity);
		client.configCurrentHttpCacheExpiry(500L);
		client.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST, "http://api.gym.example/fitnessInformation", params, new FrequencySubmitCallback(this));		
	}
	
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_abstract_back:
			finish();
			break;
		case R.id.button_next_step:
			frequency = frequencyPicker.getValue();
			if(modify==false){
				app.setUserType(frequency);
				app.registerActivity(this);
				Intent intent = new Intent(this, SelectWeekGoalActivity.class);
				startActivity(intent);
			}
			else{
				submitInfo();
			}
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_frequency);
		// modify has to be read before initViews, which uses it to label the button.
		modify = getIntent().getBooleanExtra("modify", false);
		initViews();
		bindListeners();

	}
	
	
}
