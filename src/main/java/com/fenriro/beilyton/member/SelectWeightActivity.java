/*
 * Lets a member pick a whole-number weight and then either posts it straight to the server or
 * moves on to height selection. The boolean "modify" extra, read in onCreate, picks the path. When
 * it is true, submitWeight sends a JSON POST and SelectWeightResponseHandler receives the reply.
 * When it is false, the value goes to the application object and SelectHeightActivity opens.
 * initViews needs modify to be read first because it sets the button label from it, and
 * bindListeners needs the views that initViews looks up.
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

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.AddWeightPost;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;

import net.simonvt.numberpicker.NumberPicker;

import org.apache.http.entity.StringEntity;

public class SelectWeightActivity extends Activity implements View.OnClickListener {
	
	private LinearLayout backLayout;
	
	private NumberPicker weightPicker;
	
	private Button submitButton;
	
	/**
	 * if you are modifying previous weight, set this to true.
	 */
	private boolean modify;
	
	/**
	 * Holds the picker value captured when submit is tapped; submitWeight reads this field rather
	 * than the picker, so onClick must set it first.
	 */
	int weight;
	
	private MyApplication app;
	
	Context context;
	
	NewBaseBean response;
	
	private void initViews() {
		context = this;
		app = (MyApplication) getApplication();
		weightPicker = (NumberPicker) findViewById(R.id.picker_weight);
		// The range is 30 to 200 with 70 preselected, so the value read in onClick always falls in
		// that range.
		weightPicker.setMaxValue(200);
		weightPicker.setMinValue(30);
		weightPicker.setFocusable(true);
		weightPicker.setFocusableInTouchMode(true);
		weightPicker.setValue(70);
		backLayout = (LinearLayout) findViewById(R.id.layout_back);
		submitButton = (Button) findViewById(R.id.button_submit);
		if (modify) {
			submitButton.setText("确定");
		} else {
			submitButton.setText("下一步");
		}
	}

	private void bindListeners() {
		backLayout.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	private void submitWeight() {
		HttpUtils client = new HttpUtils();
		RequestParams params = new RequestParams();
		AddWeightPost weightPost = new AddWeightPost();
		// The body is an AddWeightPost serialized by Gson, carrying the member id from stored
		// preferences and the captured weight, and it is sent as UTF-8 JSON.
		weightPost.setMemberId(PrefsUtil.getEmployeeId(context));
		weightPost.setWeight(weight);
		Gson gson = new Gson();
		String strAddWeight = gson.toJson(weightPost);
		LogUtil.log("strAddWeight:"+strAddWeight);
		StringEntity entity = null;
		try {
			entity = new StringEntity(strAddWeight, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		entity.setContentType("application/json");
		params.setBodyEntity(entity);

		// Any cached reply for this client is kept for at most 500 milliseconds.
		client.configCurrentHttpCacheExpiry(500L);
		client.send(HttpMethod.POST, "http://api.gym.example/memberWeight", params,
				new SelectWeightResponseHandler(this));	
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_back:
			finish();
			break;
		case R.id.button_submit:
			// The weight is read before either branch, so both the POST and the hand-off use the
			// value shown at the moment of the tap.
			weight = weightPicker.getValue();
			if (modify) {
				submitWeight();
			} else {
				// On the registration path, the value is passed to the application through
				// setTeamId and this activity is registered with it. SelectHeightActivity then
				// opens without this activity being finished.
				app.setTeamId(weight);
				app.registerActivity(this);
				startActivity(new Intent(SelectWeightActivity.this, SelectHeightActivity.class));
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_weight);
		this.modify = getIntent().getBooleanExtra("modify", false);
		initViews();
		bindListeners();
	}
	
}
