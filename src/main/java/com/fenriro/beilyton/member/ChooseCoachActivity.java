/*
 * Lets the user pick a coach for the club stored in preferences. onCreate sets up the list and its
 * item listener, then calls loadCoaches. loadCoaches requests the club's coaches asynchronously,
 * with ChooseCoachInfoCallback receiving this activity. showCoaches fills the list from a response
 * bean.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.CoachNicknameAdapter;
import com.fenriro.beilyton.bean.BodyTestCoachBean;
import com.fenriro.beilyton.bean.BodyTestCoachInfroBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class ChooseCoachActivity extends Activity implements View.OnClickListener{

	
	private LinearLayout backLayout;
	private ListView coachList;
	/**
	 * One-element array holding a single flag, which stays true until loadCoaches sends the first
	 * request.
	 */
	private boolean[] firstLoad = {true};
	private CoachNicknameAdapter coachAdapter;
	List<BodyTestCoachInfroBean> coaches;
	BodyTestCoachBean coachBean;
	
	/**
	 * The first call fetches from the server. Later calls reuse the bean kept in coachBean, and do
	 * nothing while it is still null.
	 */
	private void loadCoaches(){
		if(firstLoad[0]){
			fetchCoaches();
			firstLoad[0] = false;
		}else{
			if(coachBean!=null){
				showCoaches(coachBean);
			}
		}
	}
	
	/**
	 * Only a result flag of 8001 fills the list; any other flag shows the bean's message as a
	 * toast, and a null bean is ignored. A missing or empty coach list still gets a fresh adapter
	 * over an empty list, so old rows are cleared.
	 */
	final void showCoaches(BodyTestCoachBean bean){
		if(bean!=null){
			if(bean.getResultFlag()==8001){
				coaches = bean.getSuccess();
				if(coaches==null || coaches.size()==0){
					coaches = new ArrayList<BodyTestCoachInfroBean>();
				}
				coachAdapter = new CoachNicknameAdapter(
						coaches,context);
				coachList.setAdapter(coachAdapter);
			}else{
				String reason = bean.getMessage();
				ToastUtils.showToast(context, reason);
			}
		}
	}

	Context context;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_coach);
		initViews();
		bindListeners();
		loadCoaches();
	}

	private void initViews() {
		context = this;
		coachList = (ListView) findViewById(R.id.choose_coach_list);
		backLayout = (LinearLayout) findViewById(R.id.choose_coach_back_button);
	}

	private void bindListeners() {
		backLayout.setOnClickListener(this);
		coachList.setOnItemClickListener(new ChooseCoachItemClickListener(this));
	}

	private void fetchCoaches() {
		HttpUtils client = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("clubId", "" + PrefsUtil.getClubId(context));
		client.send(HttpRequest.HttpMethod.GET,
				"https://api.fitclub.example/bodyTest/form",
				params, new ChooseCoachInfoCallback(this));
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.choose_coach_back_button:
			finish();
		}		
	}
}
