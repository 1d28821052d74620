/*
 * Picks the member's height from 50 to 250, then either continues registration or saves it.
 * onCreate reads the modify extra; it sets the button label and chooses the path. During
 * registration, the value is stored on MyApplication through setRoleId and SelectFrequencyActivity
 * starts. When modifying, submitInfo posts height, club id and member id as JSON, and
 * SelectHeightResponseHandler, given this activity, takes the reply.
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

public class SelectHeightActivity extends Activity implements View.OnClickListener{
	private NumberPicker heightPicker;
	private LinearLayout backLayout;
	private Button nextButton;
	private MyApplication app;	
	Context context;
	NewBaseBean response;
	int height;
	private  boolean modify;
	
	private void initViews(){
		context= this;
		app = (MyApplication) getApplication();
		heightPicker = (NumberPicker) findViewById(R.id.np_select_height);
		heightPicker.setMaxValue(250);
		heightPicker.setMinValue(50);
		heightPicker.setFocusable(true);
		heightPicker.setFocusableInTouchMode(true);
		// Starts at 170, inside the 50–250 range set above.
		heightPicker.setValue(170);

		backLayout=(LinearLayout)findViewById(R.id.ll_abstract_back);
		nextButton = (Button)this.findViewById(R.id.button_next_step);
		if (modify) {
			nextButton.setText("确定");
		} else {
			nextButton.setText("下一步");
		}
	}
	
	private void bindListeners(){
		backLayout.setOnClickListener(this);
		nextButton.setOnClickListener(this);			
	}
	/**
	 * 提交用户基本信息
	 */
	private void submitInfo(){
		// Read again here so the posted height is the picker's current value.
		height = heightPicker.getValue();			
	
		com.lidroid.xutils.HttpUtils client = new com.lidroid.xutils.HttpUtils();
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		PersonInfo pInfo = new PersonInfo();
		
		pInfo.setHeight(height);
	
		// The club and member ids are read from PrefsUtil at the moment of sending.
		pInfo.setClubId(PrefsUtil.getClubId(context));
		pInfo.setMemberId(PrefsUtil.getEmployeeId(context));			
		
		Gson gson = new Gson();
		// Gson serialises the whole bean, so the body holds the height and the two ids along with
		// whatever the bean's other fields hold.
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
		// The 500 ms cache expiry is set on this client before the POST is sent.
		client.configCurrentHttpCacheExpiry(500L);
		client.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST, "http://api.gym.example/fitnessInformation",
				params, new SelectHeightResponseHandler(this));		
	}
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_abstract_back:
			finish();
			break;
		case R.id.button_next_step:
			height = heightPicker.getValue();
			if (modify == false) {// 注册时候调用此方法
				app.setRoleId(height);
				app.registerActivity(this);
				Intent intent = new Intent(this, SelectFrequencyActivity.class);
				startActivity(intent);
			} else {	// 更改帐号时候调用此方法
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
		setContentView(R.layout.activity_select_height);
		// modify has to be read before initViews, which uses it to label the button.
		modify = getIntent().getBooleanExtra("modify", false);
		initViews();
		bindListeners();

	}
	
	

}
