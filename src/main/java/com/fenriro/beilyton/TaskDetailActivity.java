/*
 * Shows one task passed in the intent and its executors' feedback, and lets the user mark the task
 * in progress or done with a remark. onCreate fills the header from the TaskInfoBean and loads the
 * feedback. A status button opens a remark dialog whose submit listener is given this activity,
 * with remarkInput, remark and submitTaskStatus within its reach. Both requests go through send(),
 * which shares one loading dialog until dismissLoading clears it.
 */
package com.fenriro.beilyton;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriro.beilyton.adapter.TaskFeedbackAdapter;
import com.fenriro.beilyton.bean.BaseBean;
import com.fenriro.beilyton.bean.TaskFeedbackListBean;
import com.fenriro.beilyton.bean.TaskInfoBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.view.LoadingDialog;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.List;

/** 任务详情：把自己的任务设为执行中或已完成并写备注，下面是各执行人的反馈 */
public class TaskDetailActivity extends Activity implements View.OnClickListener {

	Context context;
	BaseBean baseBean;
	TaskFeedbackListBean feedbackList;
	List<TaskFeedbackListBean.TasksEntity> tasks;
	TaskFeedbackAdapter progressView;
	ListView feedbackListView;
	/**
	 * Recreated each time a status dialog opens, so it always refers to the current dialog's
	 * field.
	 */
	EditText remarkInput;
	/**
	 * Sent as the remark parameter by submitTaskStatus; it holds whatever was last assigned before
	 * submitting.
	 */
	String remark;

	private TaskInfoBean task;
	/**
	 * 2 for in progress, 3 for done; set when a status button is tapped and read later by
	 * submitTaskStatus.
	 */
	private int status;
	private LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_task_detail);
		context = this;
		// The caller must put a TaskInfoBean under "task"; every header line below reads from it.
		task = (TaskInfoBean) getIntent().getSerializableExtra("task");
		((TextView) findViewById(R.id.task_detail_title)).setText(task.getTitile());
		((TextView) findViewById(R.id.task_detail_description)).setText(task.getDescription());
		((TextView) findViewById(R.id.task_detail_creator)).setText("发布人：" + task.getCreatorName());
		((TextView) findViewById(R.id.task_detail_time)).setText("完成时间：" + (task.getTargetCompleteTime() == null ? "" : task.getTargetCompleteTime()));
		feedbackListView = (ListView) findViewById(R.id.task_feedback_list);
		findViewById(R.id.task_detail_back).setOnClickListener(this);
		for (int id : new int[] { R.id.task_doing, R.id.task_done }) {
			findViewById(id).setOnClickListener(this);
			findViewById(id).setOnTouchListener(new HighlightTouchListener(this));
		}
		loadTaskDetail();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.task_detail_back) {
			finish();
			return;
		}
		// Any view other than back that reaches here is a status button: task_done gives 3,
		// task_doing gives 2.
		status = v.getId() == R.id.task_done ? 3 : 2;
		View view = View.inflate(context, R.layout.dialog_task_detail, null);
		remarkInput = (EditText) view.findViewById(R.id.remark_input);
		new AlertDialog.Builder(context).setTitle(status == 3 ? "任务已完成" : "任务执行中").setView(view)
				.setPositiveButton("提交", new SubmitInputListener(this)).setNegativeButton("取消", new DismissDialogListener2(this)).show();
	}

	final void loadTaskDetail() {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("taskId", "" + task.getId());
		send(HttpMethod.GET, "http://server.example/appTask/feedback", params, new TaskDetailCallback(this));
	}

	final void submitTaskStatus() {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("taskId", "" + task.getId());
		params.addQueryStringParameter("employeeId", "" + PrefsUtil.getEmployeeId(context));
		params.addQueryStringParameter("status", "" + status);
		params.addQueryStringParameter("remark", remark);
		send(HttpMethod.POST, "http://server.example/appTask/updateStatus", params, new TaskStatusCallback(this));
	}

	private void send(HttpMethod method, String url, RequestParams params, com.lidroid.xutils.http.callback.RequestCallBack<String> callback) {
		// A dialog is made only when none is open, so a reload right after a status change shares
		// the dialog already showing.
		if (loadingDialog == null) {
			loadingDialog = LoadingDialog.create(context);
			loadingDialog.show();
		}
		HttpUtils httpUtils = new HttpUtils();
		// no cached answer: the feedback is loaded again right after the status changes
		httpUtils.configCurrentHttpCacheExpiry(0L);
		httpUtils.send(method, url, params, callback);
	}

	final void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			// Clearing the field lets the next send create a new dialog.
			loadingDialog = null;
		}
	}
}
