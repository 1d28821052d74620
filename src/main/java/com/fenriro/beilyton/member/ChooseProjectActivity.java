/*
 * Lists the fitness projects of one category so the user can pick one. The category id arrives as
 * an int intent extra and is turned into a string, which fetchProjects sends as a query parameter.
 * ChooseProjectInfoCallback receives this activity, and showProjects builds the list from a
 * response bean. Item clicks go to ChooseProjectItemClickListener.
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
import com.fenriro.beilyton.adapter.SportCalorieAdapter;
import com.fenriro.beilyton.bean.SportCommonBean;
import com.fenriro.beilyton.bean.SportCommonInfoBean;
import com.fenriro.beilyton.utils.LogUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class ChooseProjectActivity extends Activity implements View.OnClickListener{

	private LinearLayout backLayout;
	private ListView projectList;
	/**
	 * Cleared by loadProjects right after the first request is sent.
	 */
	private boolean firstLoad = true;
	private SportCalorieAdapter projectAdapter;
	List<SportCommonBean> projects;
	SportCommonInfoBean projectInfo;
	private Context context;
	private String categoryId;
	
	MyApplication myApplication;
	
	private void loadProjects(){
		if(firstLoad){
			fetchProjects();
			firstLoad = false;
		}else{
			if(projectInfo!=null){
				showProjects(projectInfo);
			}
		}
	}
	
	/**
	 * Only a result flag of 8001 replaces the list. It always gets a new adapter, over an empty
	 * list when none came back. A null bean or any other flag leaves the list as it was.
	 */
	final void showProjects(SportCommonInfoBean bean){
		if(bean!=null){
			if(bean.getResultFlag()==8001){
				projects = bean.getSuccess();
				if(projects==null || projects.size()==0){
					projects = new ArrayList<SportCommonBean>();
				}
				projectAdapter = new SportCalorieAdapter(
						projects,context);
				projectList.setAdapter(projectAdapter);
			}else{
				String reason = bean.getMessage();
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_project);
		// A missing extra defaults to 0, so the request is sent with categoryId "0".
		categoryId = "" + getIntent().getIntExtra("categoryId", 0);
		LogUtil.log("categoryId:"+categoryId);
		initViews();
		bindListeners();
		loadProjects();
	}

	private void initViews() {
		context = this;
		myApplication = (MyApplication) getApplication();
		projectList = (ListView) findViewById(R.id.choose_project_list);
		// The back button is looked up under the id body_test_back_button, and onClick must match
		// that id.
		backLayout = (LinearLayout) findViewById(R.id.body_test_back_button);
	}

	private void bindListeners() {
		backLayout.setOnClickListener(this);
		projectList.setOnItemClickListener(new ChooseProjectItemClickListener(this));
	}

	private void fetchProjects() {
		HttpUtils client = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("categoryId", categoryId);
		client.send(HttpRequest.HttpMethod.GET,
				"https://api.fitclub.example/fitnessProject/list",
				params, new ChooseProjectInfoCallback(this));
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.body_test_back_button:
			finish();
		}		
	}
}
