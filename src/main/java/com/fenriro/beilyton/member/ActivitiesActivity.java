/*
 * Shows the club activity list that the application object already holds, with no network request.
 * initViews reads the list from MyApplication and shows either the empty layout or a
 * ClubActivityAdapter over the list. setListeners then passes item taps to
 * ActivityItemClickListener and makes the back button finish the screen. onCreate must run
 * initViews before setListeners, because the listeners need the views it finds.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.ClubActivityAdapter;
import com.fenriro.beilyton.bean.MemberClubActivityBean;

import java.util.List;

public class ActivitiesActivity extends Activity implements View.OnClickListener {
	private LinearLayout backButton;
	private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
	private MyApplication app;
	Context context;
	List<MemberClubActivityBean> activities;
	private ClubActivityAdapter adapter;
	
	private ListView listView;
	private LinearLayout emptyView;
	
	private void initViews(){
		context=this;
		imageLoader=com.nostra13.universalimageloader.core.ImageLoader.getInstance();
		// The image loader singleton is initialised with a default configuration, because
		// ClubActivityAdapter is given this loader to display images.
		imageLoader.init(com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(context));
		app=(MyApplication) getApplication();
		listView=(ListView) findViewById(R.id.activities_list);
		backButton=(LinearLayout) findViewById(R.id.back_button);
		emptyView=(LinearLayout) findViewById(R.id.empty_layout);
		// The empty layout is hidden first and shown again only when there are no activities.
		emptyView.setVisibility(View.GONE);
		activities=app.getClubActivities();
		// A null list and an empty list are treated the same, and in that case no adapter is
		// attached.
		if(activities==null||activities.size()<=0){
			emptyView.setVisibility(View.VISIBLE);
		}else{
			emptyView.setVisibility(View.GONE);
			adapter=new ClubActivityAdapter(context, activities, imageLoader);
			listView.setAdapter(adapter);
		}
	}
	private void setListeners(){
		// The item listener is set even when no adapter exists, in which case the list has no rows
		// to tap.
		listView.setOnItemClickListener(new ActivityItemClickListener(this));
		backButton.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.back_button:
			finish();
			break;
			default:
				break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires window features to be requested before content is set, so this call
		// comes before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activities_list);
		initViews();
		setListeners();
	}

}
