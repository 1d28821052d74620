/*
 * Builds a task from the form and POSTs it as JSON. The completion time and the executors come
 * back from picker screens through onActivityResult, with request codes 1 and 2. The chairman role
 * picks from ChairmanChooseActivity and other roles from ChooseEmployeeForMessageActivity; both
 * return "employeeIds" and "employeeNames". publish checks the title and executors, shows a
 * loading dialog and sends the request with AddTaskCallback. hideLoading closes that dialog.
 */
package com.fenriro.beilyton.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenriro.beilyton.ChooseEmployeeForMessageActivity;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.BaseBean;
import com.fenriro.beilyton.bean.TaskSendBean;
import com.fenriro.beilyton.utils.DateHelper;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.fenriro.beilyton.view.LoadingDialog;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.ArrayList;
import java.util.List;

import moudle.common.TaskTimeChooseActivity;

import org.apache.http.entity.StringEntity;

/** 布置任务：标题、内容、频率（单次/每天/每周）、今天的完成时间，发给选中的员工 */
public class AddTaskActivity extends Activity implements View.OnClickListener {

	Context context;
	BaseBean baseBean;

	private EditText titleInput;
	private EditText descriptionInput;
	private RadioGroup frequencyGroup;
	private TextView timeText;
	private TextView employeeText;
	/**
	 * Null until a time is picked; if none is picked, the task is sent with no target completion
	 * time.
	 */
	private String taskTime;
	/**
	 * Null until the executor picker returns; publish refuses to send while it is null.
	 */
	private int[] employeeIds;
	private LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.common_task_add);
		context = this;
		titleInput = (EditText) findViewById(R.id.add_task_title);
		descriptionInput = (EditText) findViewById(R.id.add_task_description);
		frequencyGroup = (RadioGroup) findViewById(R.id.add_task_frequency);
		timeText = (TextView) findViewById(R.id.add_task_time);
		employeeText = (TextView) findViewById(R.id.add_task_employees);
		// The back, time, executor and publish views all go through onClick.
		for (int id : new int[] { R.id.add_task_back, R.id.add_task_time, R.id.add_task_employees, R.id.add_task_publish }) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.add_task_time:
			startActivityForResult(new Intent(context, TaskTimeChooseActivity.class), 1);
			break;
		case R.id.add_task_employees:
			startActivityForResult(new Intent(context, "董事长".equals(PrefsUtil.getRoleName(context)) ? ChairmanChooseActivity.class : ChooseEmployeeForMessageActivity.class), 2);
			break;
		case R.id.add_task_publish:
			publish();
			break;
		default:
			finish();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker keeps the earlier choice, and its data may be null, so the result
		// code is checked before data is read.
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == 1) {
			taskTime = data.getStringExtra("taskTime");
			timeText.setText(taskTime);
		} else {
			employeeIds = data.getIntArrayExtra("employeeIds");
			employeeText.setText(data.getStringExtra("employeeNames"));
		}
	}

	private void publish() {
		String title = titleInput.getText().toString().trim();
		if (TextUtils.isEmpty(title)) {
			ToastUtils.showToast(context, "请输入任务标题");
			return;
		}
		if (employeeIds == null) {
			ToastUtils.showToast(context, "请选择执行人");
			return;
		}
		TaskSendBean task = new TaskSendBean();
		task.setTitile(title);
		task.setDescription(descriptionInput.getText().toString());
		// The frequency is the checked button's position in the group, e.g. 0 for the first child.
		// With nothing checked the id is -1, findViewById returns null and indexOfChild gives -1.
		task.setFrequency(frequencyGroup.indexOfChild(findViewById(frequencyGroup.getCheckedRadioButtonId())));
		// The picked time is always joined to today's date, with a space between them.
		task.setTargetCompleteTime(taskTime == null ? null : DateHelper.getTodayDate() + " " + taskTime);
		task.setClub_id(PrefsUtil.getClubId(context));
		task.setCreatorId(PrefsUtil.getEmployeeId(context));
		List<TaskSendBean.Receiver> receivers = new ArrayList<TaskSendBean.Receiver>();
		for (int id : employeeIds) {
			TaskSendBean.Receiver receiver = new TaskSendBean.Receiver();
			receiver.setEmployeeId(id);
			receivers.add(receiver);
		}
		task.setParticipans(receivers);
		RequestParams params = new RequestParams();
		// The UTF-8 charset keeps Chinese titles intact in the request body.
		StringEntity entity = new StringEntity(new com.google.gson.Gson().toJson(task), "UTF-8");
		entity.setContentType("application/json");
		params.setBodyEntity(entity);
		loadingDialog = LoadingDialog.create(context);
		loadingDialog.show();
		new HttpUtils().send(HttpMethod.POST, "http://server.example/appTask/addTask", params, new AddTaskCallback(this));
	}

	/**
	 * Assumes publish has already run, since the dialog is created there.
	 */
	final void hideLoading() {
		loadingDialog.dismiss();
	}
}
