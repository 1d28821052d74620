/*
 * Runs a two-step reset. The code button checks the phone format, starts a 30-second countdown on
 * the button and asks the server to send a check code; the next button sends the phone and the
 * typed code to be checked. Both requests go through send(), which builds the JSON body from the
 * phone and code fields, so each click sets those fields before calling it. CheckCodeCallback and
 * ChangePasswordCallback receive this activity and handle the replies.
 */
package com.fenriro.beilyton;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.fenriro.beilyton.bean.BaseBean;
import com.fenriro.beilyton.bean.ChangePasswordBean;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.PhoneValidator;
import com.fenriro.beilyton.utils.ToastUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import org.apache.http.entity.StringEntity;

/**
 * Forgotten password: sends a check code to the phone (the button counts 30 s down), checks the typed code, then
 * SetNewPasswordActivity sets the new password.
 */
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {
	private EditText phoneInput, codeInput;
	Button sendCodeButton;
	Context context;
	/**
	 * Written by onClick just before each send; send reads them instead of taking parameters.
	 */
	String phone, code;
	/** Set when the code request fails: the countdown stops at its next tick. */
	boolean isCounting;
	/**
	 * Reset to 30 on every code request; CountdownRunnable is given this activity and can read it.
	 */
	int countdownSeconds = 30;
	NewBaseBean newBaseBean;
	BaseBean baseBean;

	private void send(String url, RequestCallBack<String> callback) {
		ChangePasswordBean bean = new ChangePasswordBean();
		bean.setUserTel(phone);
		bean.setCodeNum(code);
		RequestParams params = new RequestParams();
		try {
			// Gson skips null fields by default, so the code request, which sets code to null,
			// carries only the phone.
			StringEntity entity = new StringEntity(new Gson().toJson(bean), "UTF-8");
			entity.setContentType("application/json");
			params.setBodyEntity(entity);
		} catch (Exception e) {
			e.printStackTrace();
		}
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configCurrentHttpCacheExpiry(500L);
		httpUtils.send(HttpMethod.POST, url, params, callback);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_title_left:
			onBackPressed();
			break;
		case R.id.forget_pwd_btn_code:
			phone = phoneInput.getText().toString().trim();
			// Cleared so that a code typed earlier is not sent with the code request.
			code = null;
			if (!PhoneValidator.isPhoneNumber(phone)) {
				ToastUtils.showToast(context, "请输入正确的手机号");
				break;
			}
			// Reset before posting the countdown, so a failure from an earlier request does not
			// stop the new countdown at its first tick.
			isCounting = false;
			countdownSeconds = 30;
			sendCodeButton.post(new CountdownRunnable(this));
			send("https://api.example/login/getCheckCode", new CheckCodeCallback(this));
			break;
		case R.id.forget_pwd_btn_next:
			phone = phoneInput.getText().toString().trim();
			code = codeInput.getText().toString().trim();
			// Only emptiness is checked here; the phone format is checked only for the code
			// request.
			if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
				ToastUtils.showToast(context, "请输入手机号和验证码");
			} else {
				send("https://api.example/login/checkCode", new ChangePasswordCallback(this));
			}
			break;
		}
	}

	/** The login screen closed itself when it opened this one: back goes to a new one. */
	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, LoginActivity.class));
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_forget_password);
		context = this;
		phoneInput = (EditText) findViewById(R.id.forget_pwd_input_phone);
		codeInput = (EditText) findViewById(R.id.forget_pwd_input_code);
		sendCodeButton = (Button) findViewById(R.id.forget_pwd_btn_code);
		sendCodeButton.setOnClickListener(this);
		findViewById(R.id.forget_pwd_btn_next).setOnClickListener(this);
		findViewById(R.id.btn_title_left).setOnClickListener(this);
	}
}
