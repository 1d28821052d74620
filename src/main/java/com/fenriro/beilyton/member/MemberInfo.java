/*
 * Shows one participant's member details. onCreate drops the title bar, inflates the layout,
 * caches the avatar and text views, makes the back bar finish the screen, and then sends an
 * asynchronous GET for the member named by the launching intent's memberId extra. The reply goes
 * to a ParticipantMemberCallback that is handed this activity. The package-private fields
 * (memberBean, memberList, context and the text views) can be reached from that same-package
 * class. The views are looked up before the request is sent, so they already exist whenever the
 * reply arrives.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.ParticipantMemberBean;
import com.fenriro.beilyton.bean.ParticipantMemberBean.Success;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.view.CircleImageView;

import java.util.List;

public class MemberInfo extends Activity implements View.OnClickListener{
	ParticipantMemberBean memberBean;
	TextView nameView, genderView, ageView, heightView, weightView, frequencyView, goalView;
	private CircleImageView avatarView;
	private LinearLayout backLayout;
	List<Success> memberList;
	Context context;

	private void requestMemberInfo() {
		// getExtras() is used directly, so the activity must be started with an extras bundle.
		// getInt yields 0 when memberId is missing from it.
		int memberId = this.getIntent().getExtras().getInt("memberId");
		
		LogUtil.log("member-------------->" + memberId);
		
		com.lidroid.xutils.HttpUtils httpclient = new com.lidroid.xutils.HttpUtils();
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		// The id is sent as a query parameter after string concatenation; for example, 42 becomes
		// "42".
		params.addQueryStringParameter("memberId", memberId + "");

		// The xUtils cache expiry is 500 ms, so the same GET repeated within that window may be
		// served from the HTTP cache.
		httpclient.configCurrentHttpCacheExpiry(500L);
		httpclient.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET, "http://api.gym.example/pkrecord/PkResultDatail", params, new ParticipantMemberCallback(this));
	}
	
	private void initViews() {
		context = this;
		backLayout = (LinearLayout) this.findViewById(R.id.ll_left);
		avatarView = (CircleImageView) this.findViewById(2131493233);
		nameView = (TextView) this.findViewById(2131493039);
		genderView = (TextView) this.findViewById(2131493234);
		ageView = (TextView) this.findViewById(2131493235);
		heightView = (TextView) this.findViewById(2131493239);
		weightView = (TextView) this.findViewById(2131493237);
		frequencyView = (TextView) this.findViewById(2131493238);
		goalView = (TextView) this.findViewById(2131493240);
	}
	
	private void bindListeners() {
		backLayout.setOnClickListener(this);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call must come before setContentView on the next line, or Android rejects the
		// window feature.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_participant_member_info);
		
		initViews();
		bindListeners();
		// The request goes last so that the views and the click listener are ready first.
		requestMemberInfo();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_left:
			this.finish();
			break;

		default:
			break;
		}
	}
}
