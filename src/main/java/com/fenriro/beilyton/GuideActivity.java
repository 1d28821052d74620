/*
 * Hosts a three-page swipeable guide. Each page layout is inflated without a parent and added to
 * pages in order. The pager gets a GuidePagerAdapter, and separate listener objects handle page
 * changes and the start button; each of them receives this activity.
 */
package com.fenriro.beilyton;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity 
{

	private View firstPage;
	private View secondPage;
	private View thirdPage;
	
	Context context;
	/**
	 * Filled in onCreate in first, second, third order; the pager helpers are given this activity,
	 * not the list.
	 */
	List<View> pages = new ArrayList<View>();
	
	private ViewPager viewPager;
	
	Button startButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A window feature has to be requested before the content view is set, so this call comes
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
		context = this;
		firstPage = View.inflate(this, R.layout.first_page, null);
		secondPage = View.inflate(this, R.layout.second_page, null);
		thirdPage = View.inflate(this, R.layout.third_page, null);
		
		pages.add(firstPage);
		pages.add(secondPage);
		pages.add(thirdPage);
		startButton = (Button) findViewById(R.id.guide_start_btn);
		viewPager = (ViewPager) findViewById(R.id.guide_view_pager);
		viewPager.setAdapter(new GuidePagerAdapter(this));
		viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
		startButton.setOnClickListener(new GuideStartClickListener(this));
	}

	
}
