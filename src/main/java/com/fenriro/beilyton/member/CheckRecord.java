/*
 * Shows the signed-in member's challenge results in a list. onCreate sets up the views and the
 * image loader, then calls loadResults. loadResults sends an asynchronous GET with the member id
 * from preferences and hands this activity to CheckRecordChallengeCallback. updateAdapter turns
 * the results field into list contents, and the empty-state layout starts hidden.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.ChallengeAdapter2;
import com.fenriro.beilyton.bean.NewChallengeBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

public class CheckRecord extends Activity implements View.OnClickListener{
	
	Context context;
	private ListView listView;
	private LinearLayout backLayout;
	LinearLayout emptyLayout;
	List<NewChallengeBean.Success> results;
	private ChallengeAdapter2 adapter;

	/**
	 * Shared singleton, initialised in initViews with a default configuration before it is passed
	 * to the adapter.
	 */
	private ImageLoader imageLoader;
	
	private void loadResults() {
		HttpUtils client = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("memberId", "" + PrefsUtil.getMemberId(context));
		// Sets this client's cache expiry to 5 * 100 = 500.
		client.configCurrentHttpCacheExpiry(5 * 100);
		client.send(HttpRequest.HttpMethod.GET,
				"https://api.fitclub.example/pkrecord/allPkResult",
				params, new CheckRecordChallengeCallback(this));
	}
	
	NewChallengeBean challengeBean;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_record);
		initViews();
		bindListeners();
		loadResults();
	}

	private void bindListeners() {
		backLayout.setOnClickListener(this);
	}

	private void initViews() {
		context = this;
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		backLayout = (LinearLayout) this.findViewById(R.id.check_record_back_button);
		listView = (ListView) findViewById(R.id.check_record_list);
		emptyLayout = (LinearLayout) findViewById(R.id.check_record_empty);
		emptyLayout.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.check_record_back_button:
			finish();
			break;
		}
	}
	
	/**
	 * Never leaves the list without an adapter, because a null results field is first replaced by
	 * an empty list. The adapter is created and attached once. Later calls only swap its items
	 * through setItems, so the list keeps the same adapter instance.
	 */
	final void updateAdapter() {
		if(results!=null){
			if(adapter==null){
				adapter = new ChallengeAdapter2(
						context, results, imageLoader);
				listView.setAdapter(adapter);
			}else{
				adapter.setItems(results);
			}
		}else{
			results = new ArrayList<NewChallengeBean.Success>();
			if(adapter==null){
				adapter = new ChallengeAdapter2(
						context, results, imageLoader);
				listView.setAdapter(adapter);
			}else{
				adapter.setItems(results);
			}
		}
	}

}
