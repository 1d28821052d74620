/*
 * Shows the coach's "more" menu and turns each tap into navigation. onCreate makes this activity
 * the click listener of every id in ENTRIES, and onClick maps the tapped id to the screen to open.
 * The back button is in ENTRIES but has no case of its own, so it reaches the default branch and
 * closes the menu.
 */
package com.fenriro.beilyton.coach;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenriro.beilyton.R;

/**
 * 教练的“更多”菜单：私教课表、会员维护、维护简报、销售记录、签到记录。
 */
public class CoachTitleMoreActivity extends Activity implements View.OnClickListener {

	/**
	 * Every id here must exist in the layout, because onCreate calls setOnClickListener on each
	 * lookup without checking for null.
	 */
	private static final int[] ENTRIES = { R.id.coach_back, R.id.title_more_coach_lesson, R.id.title_more_today_care,
			R.id.title_more_care_record, R.id.title_more_sale_record, R.id.title_more_sign_record };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coach_title_more_new);
		((TextView) findViewById(R.id.coach_title)).setText("更多");
		for (int id : ENTRIES) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		Class<?> next;
		switch (v.getId()) {
		case R.id.title_more_coach_lesson:
			next = CoachLessonActivity.class;
			break;
		case R.id.title_more_today_care:
			next = CoachTodayCareActivity.class;
			break;
		case R.id.title_more_care_record:
			next = CoachCareRecordActivity.class;
			break;
		case R.id.title_more_sale_record:
			next = CoachSaleRecordActivity.class;
			break;
		case R.id.title_more_sign_record:
			next = SignRecodActivity.class;
			break;
		// The back button and any unlisted id end up here. The return is needed because next is
		// unassigned on this path.
		default:
			finish();
			return;
		}
		startActivity(new Intent(this, next));
	}
}
