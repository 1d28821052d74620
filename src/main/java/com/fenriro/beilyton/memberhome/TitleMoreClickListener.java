package com.fenriro.beilyton.memberhome;

import android.content.Intent;
import android.view.View;

import com.fenriro.beilyton.coach.CoachTitleMoreActivity;

/** 首页标题栏的“更多”：打开该角色的更多菜单（教练）。 */
class TitleMoreClickListener implements View.OnClickListener {
	final ManagerHomeFragment fragment;

	TitleMoreClickListener(ManagerHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivity(new Intent(fragment.context, CoachTitleMoreActivity.class));
	}
}
