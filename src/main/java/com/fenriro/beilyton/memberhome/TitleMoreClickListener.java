/*
 * Opens the role-specific more screen from the home title bar. screenFor maps the saved role name
 * to that screen, and ManagerHomeFragment also uses it to decide whether the button appears.
 */
package com.fenriro.beilyton.memberhome;

import android.content.Intent;
import android.view.View;

import com.fenriro.beilyton.FrontDeskTitleMoreActivity;
import com.fenriro.beilyton.ManagerTitleMoreActivity;
import com.fenriro.beilyton.SaleTitleMoreActivity;
import com.fenriro.beilyton.coach.CoachTitleMoreActivity;
import com.fenriro.beilyton.manager.SaleManagerActivity;
import com.fenriro.beilyton.utils.PrefsUtil;

/** 首页标题栏的“更多”：打开该角色的更多菜单（教练、销售、总经理、前台、销售经理、董事长）。 */
class TitleMoreClickListener implements View.OnClickListener {
	final ManagerHomeFragment fragment;

	TitleMoreClickListener(ManagerHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivity(new Intent(fragment.context, screenFor(PrefsUtil.getRoleName(fragment.context))));
	}

	/** The role's "more" menu, or null for a role that has none here. */
	static Class<?> screenFor(String roleName) {
		// roles and screens are parallel arrays, so an entry's index in one must match the other.
		// Matching uses equals, so 销售 and 销售经理 reach different screens, and null or unknown roles
		// get null.
		String[] roles = { "教练", "销售", "总经理", "前台", "销售经理", "董事长" };
		Class<?>[] screens = { CoachTitleMoreActivity.class, SaleTitleMoreActivity.class, ManagerTitleMoreActivity.class,
				FrontDeskTitleMoreActivity.class, SaleManagerActivity.class, com.fenriro.beilyton.manager.ChairmanMoreActivity.class };
		for (int i = 0; i < roles.length; i++) {
			if (roles[i].equals(roleName)) {
				return screens[i];
			}
		}
		return null;
	}
}
