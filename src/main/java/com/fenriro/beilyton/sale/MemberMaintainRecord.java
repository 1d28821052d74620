/*
 * Lists the maintenance records of one old member. The member from the "memberInfo" extra fills
 * the header and supplies memberId for a GET. MemberRecordCallback parses the reply into
 * recordBean and then calls showRecords. The only click listener is on the back button, which
 * closes the screen.
 */
package com.fenriro.beilyton.sale;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.MaintainRecordAdapterV2;
import com.fenriro.beilyton.bean.AllMaintainOldMemberBean;
import com.fenriro.beilyton.bean.MaintainRecordListBean;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 一位老会员的全部维护记录（时间和反馈）。
 */
public class MemberMaintainRecord extends Activity implements View.OnClickListener {

	Context context;
	MaintainRecordListBean recordBean;
	ListView recordListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_member_maintain_record);
		context = this;
		// The extra must be present and of this type; without it, the header setters on the next
		// lines throw.
		AllMaintainOldMemberBean.Success member = (AllMaintainOldMemberBean.Success) getIntent()
				.getSerializableExtra("memberInfo");
		((TextView) findViewById(R.id.record_name)).setText(member.getRealName());
		((TextView) findViewById(R.id.record_phone)).setText(member.getName());
		recordListView = (ListView) findViewById(R.id.record_list);
		findViewById(R.id.record_back).setOnClickListener(this);

		RequestParams params = new RequestParams();
		// This is the same record-list request the new-customer screen sends, told apart by
		// sending memberId instead of customerId.
		params.addQueryStringParameter("memberId", member.getId() + "");
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configCurrentHttpCacheExpiry(500L);
		httpUtils.send(HttpMethod.GET, "http://api.example/maintenance/recordList", params,
				new MemberRecordCallback(this));
	}

	final void showRecords() {
		// Relies on recordBean having been filled by the callback; calling it earlier would read a
		// null field.
		recordListView.setAdapter(new MaintainRecordAdapterV2(context, recordBean.getSuccess()));
	}

	@Override
	public void onClick(View view) {
		finish();
	}
}
