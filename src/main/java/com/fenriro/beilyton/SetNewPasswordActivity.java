/*
 * Lets a user set a new password after a phone check. It reads the phone number and check code
 * passed in, compares the two password entries, and posts them with the encoded password as JSON
 * to the forget-password endpoint. onCreate builds the views, then attaches the submit listener,
 * then reads the extras. submit validates and sends, and SetPasswordCallback handles the reply.
 */
package com.fenriro.beilyton;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.fenriro.beilyton.bean.ChangePasswordBean;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.PasswordEncoder;
import com.fenriro.beilyton.utils.ToastUtils;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;

public class SetNewPasswordActivity extends BaseActivity implements
View.OnClickListener {

	private EditText passwordInput, confirmInput;
	private Button submitButton;
	private RelativeLayout backButton;
	/**
	 * phoneNumber and checkCode come from the intent and stay null when those extras are missing.
	 */
	private String password, confirmPassword,phoneNumber,checkCode;
	NewBaseBean baseResponse;
	Context context;

	private void readIntentExtras() {
		Intent intent = this.getIntent();
		if (intent != null) {
			phoneNumber = intent.getStringExtra("phone_number");
			checkCode = intent.getStringExtra("check_code");
		}
	}

	/**
	 * Needs initViews to run first, since submitButton is assigned there.
	 */
	private void bindListeners() {
		submitButton.setOnClickListener(this);
	}
	private void initViews(){
		context = this;
		backButton = (RelativeLayout) findViewById(R.id.btn_title_left);
		backButton.setOnClickListener(this);

		passwordInput = (EditText) findViewById(R.id.new_pwd_input_pwd);
		confirmInput = (EditText) findViewById(R.id.new_pwd_input_pwd1);
		submitButton = (Button) findViewById(R.id.new_pwd_btn_submit);
	}

	private void submit(){
		// Both entries are trimmed before checking, so " abc" and "abc" count as equal.
		password = passwordInput.getText().toString().trim();
		confirmPassword = confirmInput.getText().toString().trim();
		if(validateInput()){
			com.lidroid.xutils.HttpUtils httpUtils = new com.lidroid.xutils.HttpUtils();
			com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
			ChangePasswordBean changePasswordBean = new ChangePasswordBean();
			changePasswordBean.setUserTel(phoneNumber);
			changePasswordBean.setCodeNum(checkCode);
			changePasswordBean.setDeviceId("");
			// Only the encoded form of the password goes into the request body.
			changePasswordBean.setUserPsw(PasswordEncoder.encode(password));
			Gson gson = new Gson();
			String json = gson.toJson(changePasswordBean);
			StringEntity stringEntity = null;
			try {
				stringEntity = new StringEntity(json,"UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The body is marked as JSON, encoded as UTF-8, before it is attached to the params.
			stringEntity.setContentType("application/json");
			params.setBodyEntity(stringEntity);
			// The cache expiry for this request is set to 500 ms.
			httpUtils.configCurrentHttpCacheExpiry(500L);
			httpUtils.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST,
					"https://api.example/login/forgetPassword", params,
					new SetPasswordCallback(
							SetNewPasswordActivity.this));
		}
	}



	/**
	 * The checks run in order and stop at the first failure, each with its own toast: empty
	 * password, then empty confirmation, then mismatch. For example, "abc" against "abd" fails
	 * only on the last check.
	 */
	private boolean validateInput() {
		if (TextUtils.isEmpty(password)) {
			ToastUtils.showToast(context,"密码不能为空!");
			return false;
		} else if (TextUtils.isEmpty(confirmPassword)) {
			ToastUtils.showToast(context,"重复确认密码不能为空!");
			return false;
		} else if (!password.equals(confirmPassword)) {
			ToastUtils.showToast(context,"两次密码不一致!");
			return false;
		}
		return true;
	}

	@Override
	public void onClick(View v) {
		// Hides the soft keyboard before any click is handled; inputMethodManager is inherited
		// from BaseActivity.
		if(getCurrentFocus()!= null && getCurrentFocus().getWindowToken()!= null){
			inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		switch (v.getId()) {
		case R.id.btn_title_left:
			finish();
			break;
		case R.id.new_pwd_btn_submit:
			submit();
			break;	
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_enter_new_pwd_layout);
		initViews();
		bindListeners();
		readIntentExtras();
	}
}
