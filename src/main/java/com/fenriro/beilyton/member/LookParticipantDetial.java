/*
 * Lists the participants of one subscription between two dates and opens MemberInfo for a tapped
 * participant. The start date, end date and subscribe id come from intent extras and are sent as
 * query parameters in a GET handled by ParticipantCallback, which receives this activity.
 * updateList, which is package-private, renders whatever participantList holds at that moment. The
 * adapter is created once and then given new lists. Item taps index the same participantList, so
 * the list and the adapter must show the same items in the same order.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.ParticipantAdapter;
import com.fenriro.beilyton.bean.ParticipantBean;

import java.util.ArrayList;
import java.util.List;

public class LookParticipantDetial extends Activity implements
		OnClickListener, OnItemClickListener {

	/**
	 * Source for both the adapter and onItemClick positions; updateList replaces it with an empty
	 * list when it is null.
	 */
	List<ParticipantBean.Success> participantList;
	ParticipantBean response;
	private ListView listView;
	private LinearLayout backLayout;
	Context context;
	private ParticipantAdapter adapter;
	private com.nostra13.universalimageloader.core.ImageLoader imageLoader;

	private void requestParticipants() {
		Bundle extras = getIntent().getExtras();
		com.lidroid.xutils.HttpUtils http = new com.lidroid.xutils.HttpUtils();
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		// Each value is sent as its decimal text. A missing key yields the default 0, so a missing
		// endDate sends endDate=0.
		params.addQueryStringParameter("startDate", "" + extras.getLong("startDate"));
		params.addQueryStringParameter("endDate", "" + extras.getLong("endDate"));
		params.addQueryStringParameter("subscribeId", "" + extras.getInt("subscribeId"));
		http.configCurrentHttpCacheExpiry(500L);
		http.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET,"http://api.fitclub.example/curriculumSubscribe/joinlist", params,
				new ParticipantCallback(this));
	}

	/**
	 * A null list becomes an empty ArrayList, so neither the adapter nor item clicks see null. The
	 * first call sets the adapter on the ListView; later calls pass the list to setItems and keep
	 * the same adapter.
	 */
	final void updateList() {
		if (participantList != null) {
			if (adapter == null) {
				adapter = new ParticipantAdapter(context, participantList,
						imageLoader);
				listView.setAdapter(adapter);
			} else {
				adapter.setItems(participantList);
			}
		} else {
			participantList = new ArrayList<ParticipantBean.Success>();
			if (adapter == null) {
				adapter = new ParticipantAdapter(context, participantList,
						imageLoader);
				listView.setAdapter(adapter);
			} else {
				adapter.setItems(participantList);
			}
		}
	}

	private void bindListeners() {
		backLayout.setOnClickListener(this);
		listView.setOnItemClickListener(this);
	}

	private void initViews() {
		context = this;
		// The image loader is initialized here and passed to the adapter, so initViews must run
		// before the first updateList.
		imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
		imageLoader.init(com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(context));
		listView = (ListView) findViewById(R.id.participnt_detail);
		backLayout = (LinearLayout) findViewById(R.id.linear_my_club_participnt_detail_back);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.linear_my_club_participnt_detail_back:
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_club_participnt_detail);
		initViews();
		bindListeners();
		requestParticipants();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, MemberInfo.class);
		Bundle bundle = new Bundle();
		// The tapped participant's id is passed to MemberInfo as memberId. The position indexes
		// participantList directly.
		bundle.putInt("memberId", participantList.get(position).getId());
		intent.putExtras(bundle);
		startActivity(intent);
	}

}
