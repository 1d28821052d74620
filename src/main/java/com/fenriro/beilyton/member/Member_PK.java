/*
 * Shows the member's challenges in a grid and opens a PK detail screen for the one tapped.
 * onCreate sets up the image loader and the grid, then GETs member info for the id stored in
 * PrefsUtil. A ChallengeCallback is handed this activity, and refreshAdapter presents whatever
 * challengeList holds. The adapter reports taps through onItemClick, which passes the chosen
 * challenger's id and the member's own id to PK_Details. The weekly rank bar opens
 * WeekRankActivity and closes this screen.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.ChallengeAdapter;
import com.fenriro.beilyton.adapter.ChallengeItemListener;
import com.fenriro.beilyton.bean.ChallengeBean;
import com.fenriro.beilyton.bean.ChallengeBean.Success;
import com.fenriro.beilyton.utils.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

public class Member_PK extends Activity implements View.OnClickListener, ChallengeItemListener{
	private LinearLayout weekRankLayout;
	/**
	 * This list is package-private, so a same-package class can replace it before calling
	 * refreshAdapter.
	 */
	List<Success> challengeList;
	private GridView gridView;
	private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
	private com.fenriro.beilyton.adapter.ChallengeAdapter adapter;
	Context context;
	ChallengeBean challengeBean;

	private void requestChallenges() {
		com.lidroid.xutils.HttpUtils httpclient = new com.lidroid.xutils.HttpUtils();
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		params.addQueryStringParameter("memberId", PrefsUtil.getEmployeeId(context) + "");

		httpclient.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET, "http://api.gym.example/appMember/info", params, new ChallengeCallback(this));
	}
	
	/**
	 * The adapter is built and attached on the first call and refilled with setData after that. A
	 * null list is first replaced by an empty ArrayList, so the adapter is never handed null.
	 */
	final void refreshAdapter() {
		if (challengeList != null) {
			if (adapter == null) {
				adapter = new ChallengeAdapter(context, challengeList, imageLoader, this);
				gridView.setAdapter(adapter);
			} else {
				adapter.setData(challengeList);
			}
		} else {
			challengeList = new ArrayList<Success>();
			if (adapter == null) {
				adapter = new ChallengeAdapter(context, challengeList, imageLoader, this);
				gridView.setAdapter(adapter);
			} else {
				adapter.setData(challengeList);
			}
		}
	}
	
	private void bindListeners() {
		weekRankLayout.setOnClickListener(this);
	}
	
	private void initViews() {
		context = this;
		imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
		imageLoader.init(com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(context));
		
		gridView = (GridView) findViewById(R.id.gridview);
		// ColorDrawable(0) is fully transparent, which removes the grid's default press highlight.
		gridView.setSelector(new ColorDrawable(0));
		
		weekRankLayout = (LinearLayout) findViewById(R.id.ll_week_rank);
	}
	
	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_member_pk);
		
		initViews();
		bindListeners();
		requestChallenges();
	}

	@Override
	public void onItemClick(int position) {
		Intent intent = new Intent(Member_PK.this, PK_Details.class);
		Bundle bundle = new Bundle();
		// position indexes challengeList, so the adapter's order must match this list. For
		// example, tapping cell 2 sends the id of challengeList.get(2).
		bundle.putInt("challenger_id", challengeList.get(position).getId());
		bundle.putInt("my_id", PrefsUtil.getEmployeeId(context));
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_week_rank:
			Intent intent = new Intent(Member_PK.this, WeekRankActivity.class);
			startActivity(intent);
			
			// The screen finishes after starting the rank screen, so pressing back there skips
			// this screen.
			finish();
			break;
		default:
			break;
		}
		
	}
}
