/*
 * Picks a weekly calorie target between 1000 and 3000 and always posts it, whereas the gender,
 * birthday, height and frequency steps only pass values forward during registration. onCreate
 * reads the modify extra, which sets the button label and what the request carries. In
 * registration mode, the JSON holds every value the earlier screens stored on MyApplication, plus
 * this goal. In modify mode, it holds only the target and the two ids.
 * SelectWeekGoalResponseHandler, given this activity, handles the reply.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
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

public class SelectWeekGoalActivity extends Activity implements View.OnClickListener {
	private NumberPicker goalPicker;
	private LinearLayout backLayout;
	private Button nextButton;

	int goal;
	Context context;
	NewBaseBean response;
	boolean modify;
	MyApplication app;
	
	private void initViews(){
		app = (MyApplication) getApplication();
		context= this;
		goalPicker = (NumberPicker) findViewById(R.id.select_weekly_goal);
		// If the current value were set before the range, 1500 could fall outside the default
		// range; the range is therefore set first.
		goalPicker.setMaxValue(3000);
		goalPicker.setMinValue(1000);
		goalPicker.setFocusable(true);
		goalPicker.setFocusableInTouchMode(true);
		goalPicker.setValue(1500);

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
	
	private void submitInfo() {
		goal = goalPicker.getValue();
		
		com.lidroid.xutils.HttpUtils client = new com.lidroid.xutils.HttpUtils();
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		PersonInfo pInfo = new PersonInfo();
		
		/**
		 * 注册时传递所有信息
		 * 修改帐户时只传递必要的信息
		 */
		if (modify == false) {
			// Values stored by earlier screens are read back here: gender+1 through
			// getUnreadCount, the birthday string through getClubId, height through getRoleId,
			// frequency through getUserType, and weight through getTeamId.
			pInfo.setGender(app.getUnreadCount());
			pInfo.setBirthday(app.getClubId());
			pInfo.setWeight(app.getTeamId());
			pInfo.setHeight(app.getRoleId());
			pInfo.setExerciseFrequencyWeekly(app.getUserType());
			// getStoreId returns this screen's goal only because onClick calls setStoreId just
			// before submitInfo, so that order must be kept.
			pInfo.setTargetCaloriesThisWeek(app.getStoreId());
			pInfo.setClubId(PrefsUtil.getClubId(context));
			pInfo.setMemberId(PrefsUtil.getEmployeeId(context));
		} else {
			// Modify mode sends the picker value read at the top of this method directly.
			pInfo.setTargetCaloriesThisWeek(goal);
			pInfo.setClubId(PrefsUtil.getClubId(context));
			pInfo.setMemberId(PrefsUtil.getEmployeeId(context));
		}
	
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
		client.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST, "http://api.gym.example/fitnessInformation",
				params, new SelectWeekGoalResponseHandler(this));		
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_abstract_back:
			finish();
			break;
		case R.id.button_next_step:
			goal = goalPicker.getValue();
			// Stored before submitInfo, which in registration mode reads it back through
			// getStoreId.
			app.setStoreId(goal);
			app.registerActivity(this);
			submitInfo();
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_week_goal);
		// modify has to be read before initViews, which uses it to label the button.
		modify = getIntent().getBooleanExtra("modify", false);
		initViews();
		bindListeners();

	}
}
