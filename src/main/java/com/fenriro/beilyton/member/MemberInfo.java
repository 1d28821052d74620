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
		int memberId = this.getIntent().getExtras().getInt("memberId");
		
		LogUtil.log("member-------------->" + memberId);
		
		com.b.a.c_2 httpclient = new com.b.a.c_2();
		com.b.a.d.f_2 params = new com.b.a.d.f_2();
		params.a("memberId", memberId + "");

		httpclient.b(500L);
		httpclient.a(com.b.a.d.b.d_2.GET, "http://api.gym.example/pkrecord/PkResultDatail", params, new ParticipantMemberCallback(this));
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
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_participant_member_info);
		
		initViews();
		bindListeners();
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
