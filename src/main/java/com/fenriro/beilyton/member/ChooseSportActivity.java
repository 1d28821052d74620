/*
 * Shows a two-tab list of sports in one shared ListView: the first tab shows entries from the
 * common endpoint through SportCalorieAdapter, and the second shows categories through
 * SportCategoryAdapter. Each tab starts its HTTP GET only the first time it is selected, guarded
 * by tabLoaded. Later selections redraw from the stored commonInfo or categoryInfo beans instead
 * of requesting again. showCommons and showCategories are package-private, so classes in this
 * package, such as the request callbacks that receive this activity, can call them. currentTab
 * records which tab is showing.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.SportCalorieAdapter;
import com.fenriro.beilyton.adapter.SportCategoryAdapter;
import com.fenriro.beilyton.bean.SportCategoryBean;
import com.fenriro.beilyton.bean.SportCategoryInfoBean;
import com.fenriro.beilyton.bean.SportCommonBean;
import com.fenriro.beilyton.bean.SportCommonInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseSportActivity extends Activity implements OnClickListener {
	private Context context;
	MyApplication app;
	private TextView firstTab;
	private TextView secondTab;
	private View firstTabIndicator;
	private View secondTabIndicator;
	private ListView listView;
	private LinearLayout backLayout;

	
	/**
	 * 0 means the common-sports tab and 1 means the category tab; it is set by the tab clicks and
	 * by showCategories.
	 */
	int currentTab=0;
	private SportCalorieAdapter commonAdapter;
	private SportCategoryAdapter categoryAdapter;
	/**
	 * Last response for each tab, read when that tab is reopened; while a field is null, reopening
	 * its tab leaves the list as it was.
	 */
	SportCommonInfoBean commonInfo;
	SportCategoryInfoBean categoryInfo;
	List<SportCommonBean> commonItems;
	List<SportCategoryBean> categories;
	// true while the tab's list has not been requested yet
	private boolean[] tabLoaded={true,true};
	
	private void initViews(){
		context=this;
		app=(MyApplication)getApplication();
		listView=(ListView)findViewById(R.id.sport_choose_list);
		firstTab=(TextView)findViewById(R.id.sport_choose_tab_1);
		secondTab=(TextView)findViewById(R.id.sport_choose_tab_2);
		firstTabIndicator=findViewById(R.id.sport_choose_tab_indicator_1);
		secondTabIndicator=findViewById(R.id.sport_choose_tab_indicator_2);
		backLayout=(LinearLayout)findViewById(R.id.clue_info_back_option);
	}
	
	private void bindListeners(){
		firstTab.setOnClickListener(this);
		secondTab.setOnClickListener(this);
		backLayout.setOnClickListener(this);
		listView.setOnItemClickListener(new ChooseSportItemClickListener(this));
	}
	
	/**
	 * Called once from onCreate. On the first run the flag is still true, so it highlights tab
	 * one, starts the request and clears the flag. Any later call only redraws from commonInfo,
	 * and only when that bean exists.
	 */
	private void loadFirstTab(){
		if(tabLoaded[0]){
			selectFirstTab();
			requestCommons();
			tabLoaded[0]=false;
		}else{
			if(commonInfo!=null){
				selectFirstTab();
				showCommons(commonInfo);
			}
		}
	}
	
	
	/**
	 * Only the indicator bars change; the tab text is not restyled. Both tabs use the same
	 * indicator colour.
	 */
	private void selectFirstTab(){
		firstTabIndicator.setVisibility(View.VISIBLE);
		secondTabIndicator.setVisibility(View.INVISIBLE);
		firstTabIndicator.setBackgroundColor(Color.parseColor("#32B492"));
	}
	
	private void selectSecondTab(){
		firstTabIndicator.setVisibility(View.INVISIBLE);
		secondTabIndicator.setVisibility(View.VISIBLE);
		secondTabIndicator.setBackgroundColor(Color.parseColor("#32B492"));
	}
	
	/**
	 * The GET has empty params and its result arrives asynchronously, so the list keeps its
	 * current adapter until the callback delivers data.
	 */
	private void requestCategories(){
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		http.send(HttpMethod.GET,"http://api.fitclub.example/fitnessProject/categoryList",params,new ChooseSportCategoryInfoCallback(this));
	}
	
	private void requestCommons(){
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		http.send(HttpMethod.GET,"http://api.fitclub.example/fitnessProject/common",params,new ChooseSportCommonInfoCallback(this));
	}
	
	
	/**
	 * A null bean or a resultFlag other than 8001 leaves the list unchanged. A null or empty
	 * success list becomes a new empty ArrayList, so the adapter never gets null. Each call builds
	 * a new adapter instead of updating the old one.
	 */
	void showCommons(SportCommonInfoBean cm){
		if(cm!=null){
			if(cm.getResultFlag()==8001){
				commonItems=cm.getSuccess();
				if(commonItems==null||commonItems.size()==0){
					commonItems=new ArrayList<SportCommonBean>();
				}
				commonAdapter = new SportCalorieAdapter(commonItems,context);
				listView.setAdapter(commonAdapter);
			}else{
				cm.getMessage();
			}
		}
	}
	
	/**
	 * currentTab is set to 1 before the bean is checked, so the tab counts as current even when a
	 * null or failed response leaves the list untouched. Otherwise this works like showCommons.
	 */
	void showCategories(SportCategoryInfoBean cg){
		currentTab=1;
		if(cg!=null){
			if(cg.getResultFlag()==8001){
				categories=cg.getSuccess();
				if(categories==null||categories.size()==0){
					categories=new ArrayList<SportCategoryBean>();
				}
				categoryAdapter = new SportCategoryAdapter(categories,context);
				listView.setAdapter(categoryAdapter);
			}else{
				cg.getMessage();
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.clue_info_back_option:
				// Back opens SportDataActivity explicitly and then finishes this screen, instead
				// of only popping back.
				Intent sportDataIntent = new Intent(ChooseSportActivity.this, SportDataActivity.class);
				startActivity(sportDataIntent);
				finish();
				break;
			// Same branching as loadFirstTab, but without its null check; a null commonInfo
			// reaches showCommons, which simply returns.
			case R.id.sport_choose_tab_1:
				currentTab=0;
				if(tabLoaded[0]){
					selectFirstTab();
					requestCommons();
					tabLoaded[0]=false;
				}else{
					selectFirstTab();
					showCommons(commonInfo);
				}
				break;
			case R.id.sport_choose_tab_2:
				currentTab=1;
				if(tabLoaded[1]){
					selectSecondTab();
					requestCategories();
					tabLoaded[1]=false;
				}else{
					// Unlike showCategories, this path does not check resultFlag and keeps an
					// empty list as it is.
					selectSecondTab();
					if(categoryInfo!=null){
						categories=categoryInfo.getSuccess();
						if(categories==null){
							categories=new ArrayList<SportCategoryBean>();
						}
						categoryAdapter = new SportCategoryAdapter(categories,context);
						listView.setAdapter(categoryAdapter);
					}
				}
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sport_choose);
				
		initViews();
		bindListeners();
		loadFirstTab();
	}
}
