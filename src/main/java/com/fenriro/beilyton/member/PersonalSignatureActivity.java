/*
 * Lets the member write a personal signature and post it as JSON. The save bar trims the input
 * into the public signature field. When that is non-empty, submitSignature uses Gson to serialise
 * a PersonSignPost holding the stored member id and the text. It sends this as a UTF-8
 * application/json POST body and hands the reply to a SignatureSubmitCallback that is given this
 * activity. A SignatureLengthWatcher is attached to the input and is handed this activity too.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.bean.PersonSignPost;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;

public class PersonalSignatureActivity extends Activity implements View.OnClickListener{
	private LinearLayout backLayout, saveLayout;
	EditText signatureInput;
	Context context;
	/**
	 * onClick sets this just before submitSignature reads it, so it always holds the trimmed text
	 * being sent.
	 */
	public String signature;
	NewBaseBean resultBean;
	
	private void initViews() {
		context = this;
		backLayout = (LinearLayout) this.findViewById(R.id.ll_left);
		saveLayout = (LinearLayout) this.findViewById(R.id.ll_right);
		signatureInput = (EditText) this.findViewById(R.id.signature_input);
	}
	
	private void bindListeners() {
		backLayout.setOnClickListener(this);
		saveLayout.setOnClickListener(this);
		signatureInput.addTextChangedListener(new SignatureLengthWatcher(this));
	}
	
	private void submitSignature() {
		com.lidroid.xutils.HttpUtils httpclient = new com.lidroid.xutils.HttpUtils();
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		
		PersonSignPost personSignPost = new PersonSignPost();
		personSignPost.setMemberId(PrefsUtil.getEmployeeId(context));
		personSignPost.setSign(signature);
		
		Gson gson = new Gson();
		String strPersonSign = gson.toJson(personSignPost);
		
		LogUtil.log("strPersonSign:" + strPersonSign);
		
		StringEntity entity = null;
		try {
			// The explicit UTF-8 charset makes non-ASCII text, such as Chinese, reach the body as
			// UTF-8 bytes.
			entity = new StringEntity(strPersonSign, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This content type tells the server to parse the body as JSON instead of form data.
		entity.setContentType("application/json");
		
		params.setBodyEntity(entity);
		
		httpclient.configCurrentHttpCacheExpiry(500L);
		httpclient.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST,
				"http://api.gym.example/memberSignRecord", params, new SignatureSubmitCallback(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_member_signature);
		
		initViews();
		bindListeners();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_left:
			this.finish();
			break;
			
		case R.id.ll_right:
			// The text is trimmed before the empty check, so input of only spaces counts as empty
			// and shows the toast.
			signature = signatureInput.getText().toString().trim();
			
			if (TextUtils.isEmpty(signature)) {
				ToastUtils.showToast(context, "个性签名不能为空");
			} else {
				submitSignature();
			}
			break;

		default:
			break;
		}
	}
}
