/*
 * Lets the user write a message title and body, pick receivers in a separate screen, and post the
 * message as JSON. Tapping the receivers row starts a chooser for a result. onActivityResult keeps
 * the returned ids and shows the names, and send() refuses to post until both a title and ids are
 * present. send() shows a loading dialog and hands the request to AddMessageCallback, which is
 * given this activity and can close the dialog through dismissProgress.
 */
package com.fenriro.beilyton;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.fenriro.beilyton.bean.BaseBean;
import com.fenriro.beilyton.bean.PushMessageBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.fenriro.beilyton.view.LoadingDialog;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;

/** 发送内部消息：标题、内容，发给选中的员工（他们在消息中心收到） */
public class AddMessageActivity extends Activity implements View.OnClickListener {

	Context context;
	BaseBean baseBean;

	private EditText titleInput;
	private EditText contentInput;
	private TextView receiverText;
	/**
	 * Null until a chooser returns RESULT_OK; send() treats null as no receiver chosen yet.
	 */
	private int[] receiverIds;
	private LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.common_message_add);
		context = this;
		titleInput = (EditText) findViewById(R.id.add_message_title);
		contentInput = (EditText) findViewById(R.id.add_message_content);
		receiverText = (TextView) findViewById(R.id.add_message_receivers);
		// One listener serves all three views; onClick treats any id other than receivers and send
		// as back.
		for (int id : new int[] { R.id.add_message_back, R.id.add_message_receivers, R.id.add_message_send }) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.add_message_receivers) {
			// Users whose saved role is 董事长 get ChairmanChooseActivity, everyone else the employee
			// chooser. Both are started with request code 1, and onActivityResult reads
			// employeeIds and employeeNames from either.
			startActivityForResult(new Intent(context, "董事长".equals(PrefsUtil.getRoleName(context)) ? com.fenriro.beilyton.manager.ChairmanChooseActivity.class : ChooseEmployeeForMessageActivity.class), 1);
		} else if (v.getId() == R.id.add_message_send) {
			send();
		} else {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code is not checked, since 1 is the only one started; a cancelled chooser
		// leaves the earlier choice in place.
		if (resultCode == RESULT_OK) {
			receiverIds = data.getIntArrayExtra("employeeIds");
			receiverText.setText(data.getStringExtra("employeeNames"));
		}
	}

	private void send() {
		// Only the title is trimmed; the body is sent as typed and may be empty.
		String title = titleInput.getText().toString().trim();
		if (TextUtils.isEmpty(title)) {
			ToastUtils.showToast(context, "请输入消息标题");
			return;
		}
		if (receiverIds == null) {
			ToastUtils.showToast(context, "请选择接收人");
			return;
		}
		PushMessageBean message = new PushMessageBean();
		message.setTitle(title);
		message.setComment(contentInput.getText().toString());
		message.setClubId(PrefsUtil.getClubId(context));
		message.setSenderId(PrefsUtil.getEmployeeId(context));
		// The int[] from the chooser is boxed into a list because the bean takes List<Integer>.
		List<Integer> getters = new ArrayList<Integer>();
		for (int id : receiverIds) {
			getters.add(id);
		}
		message.setGetterId(getters);
		RequestParams params = new RequestParams();
		StringEntity entity = new StringEntity(new com.google.gson.Gson().toJson(message), "UTF-8");
		entity.setContentType("application/json");
		params.setBodyEntity(entity);
		// A new dialog replaces the field on each send, so dismissProgress closes the one from the
		// latest request.
		loadingDialog = LoadingDialog.create(context);
		loadingDialog.show();
		new HttpUtils().send(HttpMethod.POST, "http://server.example/appMessage/addMessage", params, new AddMessageCallback(this));
	}

	final void dismissProgress() {
		loadingDialog.dismiss();
	}
}
