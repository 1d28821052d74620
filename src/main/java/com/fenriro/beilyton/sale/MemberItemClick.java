/*
 * Opens SaleMaintainDetailOldActivity for the tapped old member, passing it under the "memberInfo"
 * extra that the detail screen reads.
 */
package com.fenriro.beilyton.sale;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 今日维护中点击一位老会员：打开老会员维护页填写维护备注。
 */
class MemberItemClick implements AdapterView.OnItemClickListener {
	final TodayMainTain host;

	MemberItemClick(TodayMainTain host) {
		this.host = host;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(host, SaleMaintainDetailOldActivity.class);
		// position indexes oldMemberList directly, so that list must be in the same order as the
		// adapter's rows.
		intent.putExtra("memberInfo", host.oldMemberList.get(position));
		host.startActivity(intent);
	}
}
