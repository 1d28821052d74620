/*
 * Lets the member pick an exercise duration for one sport and posts it as a fitness record.
 * onCreate reads the project id and name from the intent before initViews, because initViews puts
 * the name into the title. Submit reads the picker, serializes a FitnessRecordPost to JSON and
 * POSTs it with ChooseTimeSubmitCallback, which receives this activity. Back returns to
 * ChooseSportActivity.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.FitnessRecordPost;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.simonvt.numberpicker.NumberPicker;

import org.apache.http.entity.StringEntity;

public class ChooseTimeActivity extends Activity implements OnClickListener {
	
	Context context;
	MyApplication app;
	private TextView titleView;
	private TextView dateView;
	TextView unitView;
	private LinearLayout backLayout;
	private NumberPicker durationPicker;
	private LinearLayout submitLayout;
	private int projectId;
	private String projectName;
	
	/**
	 * Picker value taken at the last submit, so it lies within the picker's 1..180 range.
	 */
	int minutes;
	
	private void initViews(){
		context=this;
		app=(MyApplication)getApplication();
		titleView=(TextView)findViewById(R.id.txt_sport_choose_time_title);
		titleView.setText(projectName);
		dateView=(TextView)findViewById(R.id.txt_sport_choose_time_date);
		// Today's month and day in the default locale. The date is shown only and is not sent with
		// the record.
		SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
		String d=sdf.format(new Date());
		dateView.setText(d);
		unitView=(TextView)findViewById(R.id.txt_sport_choose_time_unit);
		backLayout=(LinearLayout)findViewById(R.id.linear_sport_choose_time_back);
		durationPicker = (NumberPicker)findViewById(R.id.number_picker_sport_choose_time);
		durationPicker.setMaxValue(180);
		durationPicker.setMinValue(1);
		durationPicker.setFocusable(true);
		durationPicker.setFocusableInTouchMode(true);
		// The default of 30 is set after both bounds, so it lands inside the 1..180 range.
		durationPicker.setValue(30);
		submitLayout=(LinearLayout)findViewById(R.id.linear_sport_choose_time_submit);
	}
	
	private void bindListeners(){
		durationPicker.setOnScrollListener(new ChooseTimeNumberChangeListener(this));
		submitLayout.setOnClickListener(this);
		backLayout.setOnClickListener(this);
	}
	
	NewBaseBean result;
	/**
	 * The member id comes from the employee id stored in PrefsUtil, and count is the chosen
	 * minutes. For example, 45 minutes on project 3 produces JSON with fitnessProjectId 3 and
	 * count 45. It is sent as a UTF-8 body with content type application/json.
	 */
	private void submitRecord(){
		minutes=durationPicker.getValue();
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		FitnessRecordPost fr = new FitnessRecordPost();
		fr.setMemberId(PrefsUtil.getEmployeeId(context));
		fr.setFitnessProjectId(projectId);
		fr.setCount(minutes);
		String strFitnessRecord=new Gson().toJson(fr);
		LogUtil.log("strFitnessRecord:"+strFitnessRecord);
		StringEntity entity=null;
		try {
			entity = new StringEntity(strFitnessRecord,"UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		entity.setContentType("application/json");
		params.setBodyEntity(entity);
		// Sets the cache expiry of this HttpUtils instance to 500 ms.
		http.configCurrentHttpCacheExpiry(500L);
		http.send(HttpMethod.POST,"http://api.fitclub.example/fitnessRecord",params,new ChooseTimeSubmitCallback(this));
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.linear_sport_choose_time_back:
			Intent maintent = new Intent(ChooseTimeActivity.this, ChooseSportActivity.class);
			startActivity(maintent);
			finish();
			break;
		case R.id.linear_sport_choose_time_submit:
			submitRecord();
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sport_choose_time);
		// A missing projectId extra defaults to 0. A missing name leaves projectName null, which
		// TextView shows as empty text.
		projectId=getIntent().getIntExtra("projectId", 0);
		projectName=getIntent().getStringExtra("projectName");
		initViews();
		bindListeners();
	}
}
