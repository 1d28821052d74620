/*
 * Shows one old member passed in "memberInfo" and sends the typed remark as a GET together with
 * the member, employee and club ids. RemarkLengthWatcher watches the input.
 * OldMemberFeedbackCallback receives the reply, writes baseBean and closes this screen on success.
 */
package com.fenriro.beilyton.sale;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.AllMaintainOldMemberBean;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.DateHelper;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 老会员维护：显示会员的姓名、电话、上次进场和上次维护，填写本次维护备注（最多20字）。
 */
public class SaleMaintainDetailOldActivity extends Activity implements View.OnClickListener {

	Context context;
	EditText feedbackInput;
	/**
	 * Written by OldMemberFeedbackCallback, which is why it and context are package-private.
	 */
	NewBaseBean baseBean;

	private AllMaintainOldMemberBean.Success member;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_sale_maintain_detail_old);
		context = this;
		// The member is kept in a field because onClick needs its id when submitting.
		member = (AllMaintainOldMemberBean.Success) getIntent().getSerializableExtra("memberInfo");
		((TextView) findViewById(R.id.old_detail_name)).setText(member.getRealName());
		((TextView) findViewById(R.id.old_detail_phone)).setText(member.getName());
		((TextView) findViewById(R.id.old_detail_enter)).setText(DateHelper.formatDate(member.getLastEntranceTime()));
		((TextView) findViewById(R.id.old_detail_last_feedback)).setText(member.getFeedback());
		feedbackInput = (EditText) findViewById(R.id.old_detail_feedback);
		feedbackInput.addTextChangedListener(new RemarkLengthWatcher(this));
		findViewById(R.id.old_detail_back).setOnClickListener(this);
		findViewById(R.id.old_detail_submit).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// Any click other than submit comes from the back button, so it closes the screen.
		if (view.getId() != R.id.old_detail_submit) {
			finish();
			return;
		}
		// The text is trimmed first, so a remark made only of spaces counts as empty and is
		// rejected before any request is built.
		String feedback = feedbackInput.getText().toString().trim();
		if (feedback.length() == 0) {
			ToastUtils.showToast(context, "请填写维护备注");
			return;
		}
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("memberId", member.getId() + "");
		// The employee and club ids come from stored preferences, not from the member object.
		params.addQueryStringParameter("employeeId", PrefsUtil.getEmployeeId(context) + "");
		params.addQueryStringParameter("clubId", PrefsUtil.getClubId(context) + "");
		params.addQueryStringParameter("feedback", feedback);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configCurrentHttpCacheExpiry(500L);
		httpUtils.send(HttpMethod.GET, "http://api.example/maintenance/oldMemberDetailUpdate", params,
				new OldMemberFeedbackCallback(this));
	}
}
